/*
 * Converts a GraphQL ContentLink fragment result between Apollo's response reader and writer and
 * plain Kotlin data classes. Each companion `map` reads fields by index from its own `fields`
 * array, and each `marshaller` writes them back with the same indices, so the array order and
 * these indices must stay in step. LinkTarget reads its `__typename` and then hands the same
 * reader to Fragments, which parses the URLTargetFragment. Only `fullUrl` may be null; the other
 * reads end in `!!`, so a missing value throws.
 */
package app.content

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

data class ContentLinkResponse (
        val __typename: String,
        val fullUrl: String?,
        val linkTarget: LinkTarget
) {
    fun marshaller(): ResponseFieldMarshaller{
        return  object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(fields[0], __typename)
                writer.writeString(fields[1], fullUrl)
                // The nested object's body is produced by LinkTarget's own marshaller, which
                // writes into a writer scoped to `linkTarget`.
                writer.writeObject(fields[2], linkTarget.marshaller())
            }
        }
    }

    data class LinkTarget (
        val __typename: String,
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller{
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(fields[0], __typename)
                    // Fragment fields are written into this same object writer, flattened beside
                    // `__typename` rather than nested under it.
                    fragments.marshaller().marshal(writer)
                }
            }
        }

        data class Fragments(
            val uRLTargetFragment: URLTargetFragment
        ) {
            fun marshaller(): ResponseFieldMarshaller{
                return object : ResponseFieldMarshaller {
                    override fun marshal(writer: ResponseWriter) {
                        writer.writeFragment(uRLTargetFragment.marshaller())
                    }
                }
            }

            companion object {
                private val fields = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                /**
                 * This reads from the linkTarget-scoped reader that LinkTarget.map passes in.
                 */
                fun map(reader: ResponseReader): Fragments {
                    // If `readFragment` yields null, the `!!` throws NullPointerException and the
                    // whole parse fails.
                    val uRLTargetFragment = reader.readFragment( fields[0]) { reader->
                        URLTargetFragment.parse(reader) } !!

                    return Fragments( uRLTargetFragment)
                }
            }
        }

        companion object {
            private val fields = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            fun map(reader: ResponseReader): LinkTarget {
                // This reads only `fields[0]`.
                val __typename = reader.readString( fields[0])!!
                val fragments = Fragments.map(reader)

                return LinkTarget( __typename, fragments)
            }
        }
    }

    companion object {
        private val fields = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("fullUrl", "fullUrl", null, true, null),
            ResponseField.forObject("linkTarget", "linkTarget", null, false, null)
        )

        /**
         * Because the text refers to URLTargetFragment by name only, a GraphQL document that uses
         * it must also contain that fragment's definition.
         */
        val QUERY_DOCUMENT: String = "fragment ContentLinkResponse on ContentLink {\n" +
                    "  __typename\n" +
                    "  fullUrl\n" +
                    "  linkTarget {\n" +
                    "    __typename\n" +
                    "    ... URLTargetFragment\n" +
                    "  }\n" +
                    "}"

        fun map(readerInterface: ResponseReader): ContentLinkResponse {
            val __typename = readerInterface.readString( fields[0])!!
            val fullUrl = readerInterface.readString( fields[1])
            // `readObject` hands the lambda a reader scoped to the `linkTarget` object. A null
            // result makes the `!!` throw.
            val linkTarget = readerInterface.readObject( fields[2])
            {listIt -> LinkTarget.map(listIt) } !!
            return ContentLinkResponse( __typename, fullUrl, linkTarget)
        }
     }
}
