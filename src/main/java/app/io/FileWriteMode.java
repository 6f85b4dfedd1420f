package app.io;

/**
 * Holds a single constant, so APPEND is the only value a caller can pass.
 */
public enum FileWriteMode {
    /**
     * Specifies that writes to the opened file should append to the end of the file.
     */
    APPEND
}
