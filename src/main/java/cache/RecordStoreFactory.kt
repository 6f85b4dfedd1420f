/*
 * Creates bare instances through create(), callable statically from Java.
 */
package cache

class RecordStoreFactory {
    companion object {
        @JvmStatic
        fun create() = RecordStoreFactory()
    }
}
