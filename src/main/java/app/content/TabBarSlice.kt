/*
 * Models a tab bar fragment from a GraphQL response and converts it in both directions with
 * Apollo's reader and writer APIs. Reading starts at the companion map, which reads the top-level
 * fields and sends each list entry through ItemListReader to Item.map. Item.map reads its link
 * through LinkReader into Link.map, and Link.map goes on to Fragments.map. Writing mirrors this
 * path: each marshaller writes its own fields in FIELDS order and hands nested items, links and
 * fragments to their own marshallers. Each FIELDS array is private to its type, so its indices
 * only have meaning inside the class that declares it.
 */
package app.content

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Only __typename and items are non-null; the three colour and name strings may be absent, which
 * matches the optional flags in the companion FIELDS.
 */
data class TabBarSlice(
        val __typename: String,
        val name: String?,
        val activeTextColor: String?,
        val activeBackgroundColor: String?,
        val items: List<Item?>
) {
    /**
     * Returns a new marshaller object on each call, which writes this slice's five values under
     * FIELDS[0] to FIELDS[4].
     */
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
            writer.writeString(FIELDS[0], this@TabBarSlice.__typename)
            writer.writeString(FIELDS[1], this@TabBarSlice.name)
            writer.writeString(FIELDS[2], this@TabBarSlice.activeTextColor)
            writer.writeString(FIELDS[3], this@TabBarSlice.activeBackgroundColor)
            // Items are written through TabItemListWriter, which passes a null marshaller to
            // writeObject for each null item.
            writer.writeList(FIELDS[4], this@TabBarSlice.items, TabItemListWriter)
        }

    }

    /**
     * isActive is a non-null Boolean, so map requires it in the response, while text and link may
     * be null.
     */
    data class Item(
            val __typename: String,
            val text: String?,
            val isActive: Boolean,
            val link: Link?
    ) {
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(FIELDS[0], this@Item.__typename)
                writer.writeString(FIELDS[1], this@Item.text)
                writer.writeBoolean(FIELDS[2], this@Item.isActive)
                val linkField = FIELDS[3]
                val link = this@Item.link
                // The writeObject call is made for the link field in either case; a null link
                // passes a null marshaller.
                writer.writeObject(linkField, if (link != null) link.marshaller() else null)
            }
        }

        companion object {
            /**
             * The order here must match the indices used by marshaller and map: 0 __typename, 1
             * text, 2 isActive, 3 link. Only __typename and isActive are marked non-optional.
             */
            private val FIELDS = arrayOf(ResponseField.Companion.forString("__typename", "__typename", null, false, null), ResponseField.Companion.forString("text", "text", null, true, null), ResponseField.Companion.forBoolean("isActive", "isActive", null, false, null), ResponseField.Companion.forObject("link", "link", null, true, null))

            fun map(reader: ResponseReader): Item {
                // The !! throws if the reader returns no __typename, and that exception propagates
                // up through ItemListReader into TabBarSlice.map.
                val __typename = reader.readString(FIELDS[0])!!

                val text = reader.readString(FIELDS[1])
                val isActive = reader.readBoolean(FIELDS[2])!!

                // link is null whenever the reader yields no object for this field.
                val link = reader.readObject<Link>(FIELDS[3], LinkReader)
                return Item(
                        __typename,
                        text,
                        isActive,
                        link
                )
            }

            internal object LinkReader : Function1<ResponseReader, TabBarSlice.Link> {
                override fun invoke(reader: ResponseReader): Link {
                    return Link.map(reader)
                }
            }
        }
    }

    /**
     * A link holds its own __typename plus a ContentLinkResponse fragment that is read from the
     * same response object, not from a nested one.
     */
    data class Link(
            val __typename: String,
            val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(FIELDS[0], this@Link.__typename)
                // Fragment fields are written into the same writer after __typename, so they end
                // up as siblings of __typename inside the link object.
                this@Link.fragments.marshaller().marshal(writer)
            }
        }

        data class Fragments(
                val contentLinkResponse: ContentLinkResponse
        ) {
            fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    // Delegates every ContentLinkResponse field to that type's own marshaller
                    // through writeFragment on the current writer.
                    writer.writeFragment(this@Fragments.contentLinkResponse.marshaller())
                }
            }

            companion object {
                /**
                 * This single fragment entry is keyed on __typename, and readFragment uses it to
                 * obtain the ContentLinkResponse from the current object.
                 */
                private val FIELDS = arrayOf(ResponseField.Companion.forFragment("__typename", "__typename", null))

                fun map(reader: ResponseReader): Fragments {
                    val contentLinkResponse = reader.readFragment<ContentLinkResponse>(FIELDS[0], ContentLinkResponseReader)
                    // The !! makes a missing ContentLinkResponse throw, so every Fragments
                    // instance holds one.
                    return Fragments(
                            contentLinkResponse!!
                    )
                }

                internal object ContentLinkResponseReader : Function1<ResponseReader, ContentLinkResponse> {


                    override operator fun invoke(reader: ResponseReader): ContentLinkResponse {
                        return ContentLinkResponse.map(reader)
                    }

                }
            }
        }

        companion object {
            /**
             * Link reads and writes only FIELDS[0]; Fragments uses its own FIELDS array.
             */
            private val FIELDS = arrayOf(ResponseField.Companion.forString("__typename", "__typename", null, false, null), ResponseField.Companion.forString("__typename", "__typename", null, false, null))

            fun map(reader: ResponseReader): Link {
                val __typename = reader.readString(FIELDS[0])!!

                // Fragments.map receives the same reader after __typename has been read, so the
                // fragment's fields come from this link object.
                return Link(
                        __typename,
                        Fragments.map(reader)
                )
            }
        }
    }


    /**
     * Adapter passed to writeList. For a list such as [item, null], it makes two writeObject
     * calls, and the second one gets a null marshaller. A null list writes nothing.
     */
    internal object TabItemListWriter : Function2<List<TabBarSlice.Item?>?, ResponseWriter.ListItemWriter, Unit> {
        override operator fun invoke(
                list: List<TabBarSlice.Item?>?,
                listItemWriter: ResponseWriter.ListItemWriter
        ) {
            write(list, listItemWriter)
        }

        fun write(
                list: List<TabBarSlice.Item?>?,
                listItemWriter: ResponseWriter.ListItemWriter
        ) {

            if (list != null) {
                for (item in list) {
                    listItemWriter.writeObject(item?.marshaller())
                }
            }
        }

    }


    companion object {
        /**
         * Holds the GraphQL fragment text. Its selections name the same fields, in the same order,
         * as the FIELDS arrays of this class and Item, and the link spreads ContentLinkResponse.
         */
        private val QUERY_DOCUMENT: String = "fragment TabBarSlice on ContentTabBar {\n  __typename\n  name\n  activeTextColor\n  activeBackgroundColor\n  items {\n    __typename\n    text\n    isActive\n    link {\n      __typename\n      ...ContentLinkResponse\n    }\n  }\n}"

        /**
         * map reads and marshaller writes indices 0 to 4. items is marked non-optional, and the
         * three strings after __typename are optional.
         */
        private val FIELDS = arrayOf(ResponseField.Companion.forString("__typename", "__typename", null, false, null), ResponseField.Companion.forString("name", "name", null, true, null), ResponseField.Companion.forString("activeTextColor", "activeTextColor", null, true, null), ResponseField.Companion.forString("activeBackgroundColor", "activeBackgroundColor", null, true, null), ResponseField.Companion.forList("items", "items", null, false, null))

        /**
         * Arguments are read in FIELDS order. The !! on __typename and on items throws if either
         * one is missing, and ItemListReader builds each list entry.
         */
        fun map(reader: ResponseReader): TabBarSlice {
            return TabBarSlice(
                    reader.readString(FIELDS[0])!!,
                    reader.readString(FIELDS[1]),
                    reader.readString(FIELDS[2]),
                    reader.readString(FIELDS[3]), reader.readList<Item>(FIELDS[4], ItemListReader)!!
            )
        }

        /**
         * Called once per list entry; it opens that entry as an object and delegates to Item.map
         * through ItemReader.
         */
        internal object ItemListReader : Function1<ResponseReader.ListItemReader, TabBarSlice.Item> {
            override fun invoke(listReader: ResponseReader.ListItemReader): Item {
                return listReader.readObject(ItemReader)
            }

            internal object ItemReader : Function1<ResponseReader, TabBarSlice.Item> {
                override fun invoke(reader: ResponseReader): Item {
                    return Item.map(reader)
                }

            }

        }
    }
}
