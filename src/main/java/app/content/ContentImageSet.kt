/*
 * Maps a GraphQL content image set to and from Apollo's ResponseReader and
 * ResponseFieldMarshaller. The set is a root object with a type name and optional mobile and
 * tablet branches, and each branch holds an optional x2 image with url, width and height. Reading
 * starts at the root companion invoke, which passes each nested object to the next level's invoke
 * through readObject. Writing runs the same path, with each marshaller handing its children's
 * marshallers to writeObject. At every level, the index order of the private fields array is the
 * shared contract between reading and writing.
 */
package app.content

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * forMobile and forTablet are null when the response carries no value for them, while typename is
 * always read with a non-null assertion.
 */
class ContentImageSet(val typename: String, val forMobile: ForMobile?, val forTablet: ForTablet?) {
    /**
     * Image entry under the mobile branch. X21 below has the same shape but is a separate type, so
     * an X2 and an X21 holding equal values never compare equal.
     */
    class X2(val typename: String, val url: String, val width: Int, val height: Int) {
        fun marshaller(): ResponseFieldMarshaller {
            // Writes in the same index order that the companion reads: typename, url, width,
            // height. Each fields[k] must stay paired with the value written next to it.
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(fields[0], typename)
                writer.writeString(fields[1], url)
                writer.writeInt(fields[2], width)
                writer.writeInt(fields[3], height)
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is X2) return false
            if (typename != other.typename) return false
            if (url != other.url) return false
            if (width != other.width) return false
            if (height != other.height) return false
            return true
        }

        override fun hashCode(): Int {
            // Standard 31-multiplier hash. If r is the hash after url, adding width 100 gives
            // 31r+100, and adding height 50 gives 31(31r+100)+50 = 961r+3150.
            var result = typename.hashCode()
            result = 31 * result + url.hashCode()
            result = 31 * result + width
            result = 31 * result + height
            return result
        }

        override fun toString(): String {
            return "X2(__typename=$typename, url=$url, width=$width, height=$height)"
        }

        companion object {
            /**
             * All four descriptors are non-optional (the false argument), matching the non-null
             * constructor properties. Response name and field name are identical for each.
             */
            private val fields = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("url", "url", null, false, null),
                ResponseField.forInt("width", "width", null, false, null),
                ResponseField.forInt("height", "height", null, false, null)
            )

            /**
             * Every value is asserted non-null with !!, so a missing field throws
             * NullPointerException instead of building a partial object. It is reached from
             * ForMobile's readObject lambda.
             */
            operator fun invoke(reader: ResponseReader): X2 {
                return X2(
                    reader.readString(fields[0])!!, reader.readString(fields[1])!!,
                    reader.readInt(fields[2])!!, reader.readInt(fields[3])!!
                )
            }
        }
    }

    /**
     * Image entry under the tablet branch, reached from ForTablet's readObject lambda. It
     * duplicates X2 field for field.
     */
    class X21(val typename: String, val url: String, val width: Int, val height: Int) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(fields[0], typename)
                writer.writeString(fields[1], url)
                writer.writeInt(fields[2], width)
                writer.writeInt(fields[3], height)
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is X21) return false
            if (typename != other.typename) return false
            if (url != other.url) return false
            if (width != other.width) return false
            if (height != other.height) return false
            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + url.hashCode()
            result = 31 * result + width
            result = 31 * result + height
            return result
        }

        override fun toString(): String {
            return "X21(__typename=$typename, url=$url, width=$width, height=$height)"
        }

        companion object {
            private val fields = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("url", "url", null, false, null),
                ResponseField.forInt("width", "width", null, false, null),
                ResponseField.forInt("height", "height", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): X21 {
                return X21(
                    reader.readString(fields[0])!!, reader.readString(fields[1])!!,
                    reader.readInt(fields[2])!!, reader.readInt(fields[3])!!
                )
            }
        }
    }

    /**
     * Mobile branch of the image set. Its image is optional.
     */
    class ForMobile(val typename: String, val x2: X2?) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(fields[0], typename)
                // When x2 is null, no marshaller is passed, so the x2 field is written as null,
                // mirroring its optional descriptor.
                writer.writeObject(fields[1], x2?.marshaller())
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ForMobile) return false
            if (typename != other.typename) return false
            if (x2 != other.x2) return false
            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            // A null x2 contributes 0, so two branches with the same typename and no image hash
            // alike.
            result = 31 * result + (x2?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ForMobile(__typename=$typename, x2=$x2)"
        }

        companion object {
            /**
             * x2 is declared optional (true), which is why its read below has no !! and may yield
             * null.
             */
            private val fields = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("x2", "x2", null, true, null)
            )

            /**
             * readObject hands a nested reader to the lambda, which delegates to X2's companion
             * invoke.
             */
            operator fun invoke(reader: ResponseReader): ForMobile {
                return ForMobile(
                    reader.readString(fields[0])!!,
                    reader.readObject(fields[1]) { c -> X2(c) }
                )
            }
        }
    }


    /**
     * Tablet counterpart of ForMobile, with the same layout and rules, wrapping X21 instead of X2.
     */
    class ForTablet(val typename: String, val x2: X21?) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(fields[0], typename)
                // A null x2 writes a null object, as in ForMobile.
                writer.writeObject(fields[1], x2?.marshaller())
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ForTablet) return false
            if (typename != other.typename) return false
            if (x2 != other.x2) return false
            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + (x2?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ForTablet(__typename=$typename, x2=$x2)"
        }

        companion object {
            private val fields = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("x2", "x2", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): ForTablet {
                return ForTablet(
                    reader.readString(fields[0])!!,
                    reader.readObject(fields[1]) { c -> X21(c) }
                )
            }
        }
    }

    /**
     * Top of the write path. Each optional branch supplies its own marshaller or null, and that
     * marshaller in turn writes its x2 child.
     */
    fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(fields[0], typename)
            writer.writeObject(fields[1], forMobile?.marshaller())
            writer.writeObject(fields[2], forTablet?.marshaller())
        }
    }

    /**
     * Comparison is by value all the way down, because ForMobile, ForTablet, X2 and X21 each
     * compare their own fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContentImageSet) return false
        if (typename != other.typename) return false
        if (forMobile != other.forMobile) return false
        if (forTablet != other.forTablet) return false
        return true
    }

    override fun hashCode(): Int {
        var result = typename.hashCode()
        // Absent branches each contribute 0 before the next multiply.
        result = 31 * result + (forMobile?.hashCode() ?: 0)
        result = 31 * result + (forTablet?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ContentImageSet(__typename=$typename, forMobile=$forMobile, forTablet=$forTablet)"
    }

    companion object {
        /**
         * Index 0 is required, and indices 1 and 2 are optional objects. invoke and marshaller
         * both address these positions.
         */
        private val fields = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forObject("forMobile", "forMobile", null, true, null),
            ResponseField.forObject("forTablet", "forTablet", null, true, null)
        )

        /**
         * GraphQL fragment text listing the same fields, with the same nesting, as the descriptor
         * arrays of this class and its nested types.
         */
        private val fragment =
            "fragment ContentImageSet on ContentFullContentImageSet {\n  __typename\n  forMobile {\n   " +
                    " __typename\n    x2 {\n      __typename\n      url\n      width\n      height\n   " +
                    " }\n  }\n  forTablet {\n    __typename\n    x2 {\n      __typename\n      url\n      " +
                    "width\n      height\n    }\n  }\n}"

        /**
         * Root of the read path. A missing __typename throws, and absent branches become null.
         */
        operator fun invoke(reader: ResponseReader): ContentImageSet {
            return ContentImageSet(
                reader.readString(fields[0])!!,
                reader.readObject(fields[1]) { c -> ForMobile(c) },
                reader.readObject(fields[2]) { c -> ForTablet(c) }
            )
        }
    }
}
