/*
 * Models the ZalleFenTargetFragment GraphQL selection on a polymorphic target, reading it from an
 * Apollo response and writing it back. The companion map reads __typename and then tries two
 * type-conditioned fragments against the same reader, one per concrete type, and each is parsed by
 * its nested class's own map. ContentTreeNode is read as a nested object inside the
 * ContentTreeNode branch. marshaller mirrors that order: __typename first, then each branch's
 * marshaller. Both branch classes share the ZalleFenTarget marker interface, and every class keeps
 * a private responseFields array whose positions must match the indices its map and marshaller
 * use.
 */
package app.content

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Parsed form of ZalleFenTargetFragment. __typename is always present; each as* property
 * holds that type's fields only when __typename matches its condition, otherwise it is null.
 */
class ZalleFenTargetFragment(
    val __typename: kotlin.String,
    val asUrlMappingTarget_ContentTreeNode: AsUrlMappingTargetContentTreeNode?,
    val asUrlMappingTarget_ContentPage: AsUrlMappingTargetContentPage?
) {
    /**
     * Writes __typename, then each branch in the same order map reads them. A branch that is null
     * hands a null marshaller to writeFragment.
     */
    fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
            writer.writeString(responseFields[0], __typename)
            writer.writeFragment(asUrlMappingTarget_ContentTreeNode?.marshaller())
            writer.writeFragment(asUrlMappingTarget_ContentPage?.marshaller())
        }
    }

    /**
     * Two null branches compare equal, so instances that hold neither branch are equal whenever
     * their __typename matches.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ZalleFenTargetFragment) return false
        if (__typename != other.__typename) return false
        if (asUrlMappingTarget_ContentTreeNode != other.asUrlMappingTarget_ContentTreeNode) return false
        if (asUrlMappingTarget_ContentPage != other.asUrlMappingTarget_ContentPage) return false
        return true
    }

    /**
     * A null branch contributes 0, so the hash stays defined when either branch is absent. For
     * example, a __typename hash of 1 with both branches null gives (31 * 1 + 0) * 31 + 0 = 961.
     */
    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + (asUrlMappingTarget_ContentTreeNode?.hashCode() ?: 0)
        result = 31 * result + (asUrlMappingTarget_ContentPage?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ZalleFenTargetFragment(__typename=$__typename, asUrlMappingTarget_ContentTreeNode=$asUrlMappingTarget_ContentTreeNode, asUrlMappingTarget_ContentPage=$asUrlMappingTarget_ContentPage)"
    }

    /**
     * Fields of the target when its type is UrlMappingTarget_ContentTreeNode. id and urlParams are
     * required, while contentTreeNode may be null.
     */
    class AsUrlMappingTargetContentTreeNode(
        val __typename: kotlin.String,
        val id: kotlin.String,
        val urlParams: kotlin.String,
        val contentTreeNode: ContentTreeNode?
    ) : ZalleFenTarget {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(responseFields[0], __typename)
                writer.writeString(responseFields[1], id)
                writer.writeString(responseFields[2], urlParams)
                // Passes a null marshaller when contentTreeNode is null, matching the optional
                // flag on responseFields[3].
                writer.writeObject(responseFields[3], contentTreeNode?.marshaller())
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AsUrlMappingTargetContentTreeNode) return false
            if (__typename != other.__typename) return false
            if (id != other.id) return false
            if (urlParams != other.urlParams) return false
            if (contentTreeNode != other.contentTreeNode) return false
            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + id.hashCode()
            result = 31 * result + urlParams.hashCode()
            result = 31 * result + (contentTreeNode?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "AsUrlMappingTarget_ContentTreeNode(__typename=$__typename, id=$id, urlParams=$urlParams, contentTreeNode=$contentTreeNode)"
        }

        companion object {
            /**
             * The last entry aliases schema field productList to response key contentTreeNode. It
             * is the only optional entry here, so map reads it without !!.
             */
            private val responseFields: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = null,
                    optional = false,
                    conditions = null
                ),
                ResponseField.forString(
                    responseName = "id",
                    fieldName = "id",
                    arguments = null,
                    optional = false,
                    conditions = null
                ),
                ResponseField.forString(
                    responseName = "urlParams",
                    fieldName = "urlParams",
                    arguments = null,
                    optional = false,
                    conditions = null
                ),
                ResponseField.forObject(
                    responseName = "contentTreeNode",
                    fieldName = "productList",
                    arguments = null,
                    optional = true,
                    conditions = null
                )
            )

            /**
             * Reads __typename again from the same object the outer map already read it from, then
             * the required id and urlParams. Each of those throws NullPointerException when
             * absent, while contentTreeNode stays null when the response carries none.
             */
            fun map(reader: ResponseReader): AsUrlMappingTargetContentTreeNode {
                val __typename = reader.readString(responseFields[0])!!
                val id = reader.readString(responseFields[1])!!
                val urlParams = reader.readString(responseFields[2])!!
                val contentTreeNode = reader.readObject<ContentTreeNode>(responseFields[3]) {
                    ContentTreeNode.Companion.map(it)
                }
                return AsUrlMappingTargetContentTreeNode(
                    __typename = __typename,
                    id = id,
                    urlParams = urlParams,
                    contentTreeNode = contentTreeNode
                )
            }
        }
    }

    /**
     * Fields of the target when its type is UrlMappingTarget_ContentPage: only the required
     * __typename and id.
     */
    class AsUrlMappingTargetContentPage(
        val __typename: kotlin.String,
        val id: kotlin.String
    ) : ZalleFenTarget {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(responseFields[0], __typename)
                writer.writeString(responseFields[1], id)
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AsUrlMappingTargetContentPage) return false
            if (__typename != other.__typename) return false
            if (id != other.id) return false
            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + id.hashCode()
            return result
        }

        override fun toString(): String {
            return "AsUrlMappingTarget_ContentPage(__typename=$__typename, id=$id)"
        }

        companion object {
            private val responseFields: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = null,
                    optional = false,
                    conditions = null
                ),
                ResponseField.forString(
                    responseName = "id",
                    fieldName = "id",
                    arguments = null,
                    optional = false,
                    conditions = null
                )
            )

            /**
             * Both strings are required; a missing one throws NullPointerException from !!.
             */
            fun map(reader: ResponseReader): AsUrlMappingTargetContentPage {
                val __typename = reader.readString(responseFields[0])!!
                val id = reader.readString(responseFields[1])!!
                return AsUrlMappingTargetContentPage(
                    __typename = __typename,
                    id = id
                )
            }
        }
    }

    /**
     * Marker with no members, implemented by both branch classes so that either can be held under
     * one type.
     */
    interface ZalleFenTarget

    /**
     * Nested object selected inside the ContentTreeNode branch; it carries the node's required
     * urlPath.
     */
    class ContentTreeNode(
        val __typename: kotlin.String,
        val urlPath: kotlin.String
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(responseFields[0], __typename)
                writer.writeString(responseFields[1], urlPath)
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ContentTreeNode) return false
            if (__typename != other.__typename) return false
            if (urlPath != other.urlPath) return false
            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + urlPath.hashCode()
            return result
        }

        override fun toString(): String {
            return "ContentTreeNode(__typename=$__typename, urlPath=$urlPath)"
        }

        companion object {
            private val responseFields: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = null,
                    optional = false,
                    conditions = null
                ),
                ResponseField.forString(
                    responseName = "urlPath",
                    fieldName = "urlPath",
                    arguments = null,
                    optional = false,
                    conditions = null
                )
            )

            /**
             * Called from AsUrlMappingTargetContentTreeNode.map through readObject. Both fields
             * are required, and a missing one throws NullPointerException.
             */
            fun map(reader: ResponseReader): ContentTreeNode {
                val __typename = reader.readString(responseFields[0])!!
                val urlPath = reader.readString(responseFields[1])!!
                return ContentTreeNode(
                    __typename = __typename,
                    urlPath = urlPath
                )
            }
        }
    }

    companion object {
        /**
         * Index 0 is the plain __typename. Indices 1 and 2 are fragment entries whose
         * typeCondition lists each name the one concrete type that branch applies to, and map
         * relies on this order.
         */
        private val responseFields: Array<ResponseField> = arrayOf(
            ResponseField.forString(
                responseName = "__typename",
                fieldName = "__typename",
                arguments = null,
                optional = false,
                conditions = null
            ),
            ResponseField.forFragment(
                responseName = "__typename",
                fieldName = "__typename",
                conditions = listOf(
                    ResponseField.Condition.typeCondition(arrayOf("UrlMappingTarget_ContentTreeNode"))
                )
            ),
            ResponseField.forFragment(
                responseName = "__typename",
                fieldName = "__typename",
                conditions = listOf(
                    ResponseField.Condition.typeCondition(arrayOf("UrlMappingTarget_ContentPage"))
                )
            )
        )

        /**
         * GraphQL text of the fragment, showing the productList alias and the two inline fragments
         * that responseFields encodes.
         */
        private val FRAGMENT_DEFINITION: kotlin.String = "fragment ZalleFenTargetFragment on ZalleFenTarget {\n  __typename\n  ... on UrlMappingTarget_ContentTreeNode {\n    id\n    urlParams\n    contentTreeNode: productList {\n      __typename\n      urlPath\n    }\n  }\n  ... on UrlMappingTarget_ContentPage {\n    id\n  }\n}"

        /**
         * Example: a response whose __typename is UrlMappingTarget_ContentPage matches only the
         * condition on responseFields[2]. asUrlMappingTarget_ContentTreeNode then comes back null,
         * and asUrlMappingTarget_ContentPage holds the id. The branch reads carry no !!, so a null
         * result is kept rather than thrown.
         */
        fun map(reader: ResponseReader): ZalleFenTargetFragment {
            val __typename = reader.readString(responseFields[0])!!
            val asUrlMappingTarget_ContentTreeNode = reader.readFragment<AsUrlMappingTargetContentTreeNode>(responseFields[1]) {
                AsUrlMappingTargetContentTreeNode.Companion.map(it)
            }
            val asUrlMappingTarget_ContentPage = reader.readFragment<AsUrlMappingTargetContentPage>(responseFields[2]) {
                AsUrlMappingTargetContentPage.Companion.map(it)
            }
            return ZalleFenTargetFragment(
                __typename = __typename,
                asUrlMappingTarget_ContentTreeNode = asUrlMappingTarget_ContentTreeNode,
                asUrlMappingTarget_ContentPage = asUrlMappingTarget_ContentPage
            )
        }
    }
}
