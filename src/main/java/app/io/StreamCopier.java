package app.io;

import com.google.common.base.Preconditions;
import app.io.s_2;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class StreamCopier {

    static {
        new s_2();
    }

    /**
     * Copies all bytes from {@code input} to {@code output} and returns the number of bytes copied.
     *
     * <p>Neither stream is closed. It is the caller's responsibility to close them when they are no
     * longer needed.
     */
    public static long copy(InputStream input, OutputStream output) throws IOException {
        Preconditions.checkNotNull(input);
        Preconditions.checkNotNull(output);
        // Each call allocates its own 8 KiB buffer, so concurrent copies share no state.
        byte[] buffer = new byte[8192];
        // A long total lets copies larger than 2 GiB be counted without overflow.
        long total = 0;
        while (true) {
            // Only the bytes read on this pass are written, since read may fill less than the
            // buffer.
            int read = input.read(buffer);
            if (read == -1) {
                break;
            }
            output.write(buffer, 0, read);
            total += read;
        }
        return total;
    }
}
