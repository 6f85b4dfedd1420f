package version

import app.protobuf.metadata.BinaryVersion
import java.io.DataInputStream
import java.io.InputStream

/**
 * Version of a binary format, made of a list of int components.
 */
public class Version(vararg numbers: Int) : BinaryVersion(*numbers) {

    override fun isCompatibleWithCurrent(): Boolean {
        return isCompatibleWith(CURRENT)
    }

    public companion object {

        @JvmField
        public val CURRENT: Version = Version(1, 0, 7)

        @JvmField
        public val EMPTY: Version = Version()

        /**
         * Reads a component count followed by that many int components.
         *
         * @param stream stream to read bytes from
         * @return version which was read
         */
        public fun read(stream: InputStream): Version {
            val input = DataInputStream(stream)
            // A count of zero or less gives an empty range, so no components are read. E.g. ints
            // 3, 1, 0, 7 read as Version(1, 0, 7).
            val numbers = (1..input.readInt()).map { input.readInt() }

            return Version(*numbers.toIntArray())
        }
    }
}
