/*
 * Describes one GraphQL query that asks for the zalleFen sections of a locale, and the read-only
 * response tree that comes back. Apollo drives the request through operationId, queryDocument,
 * name, variables and composeRequestBody. A response is read by passing one ResponseReader down a
 * chain of mappers: Data, then ZalleFen, Section, Brand, Target and Fragments, ending in
 * ZalleFenTargetFragment.map. Each response class keeps a private FIELDS array that its mapper and
 * its marshaller both index by position, so reading and writing use the same field order. Two
 * queries count as equal exactly when their locales are equal.
 */
package queries

import app.content.ZalleFenTargetFragment
import okio.ByteString
import type.Locale2
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters

/**
 * Data is given as both the raw and the wrapped type, so wrapData has nothing to convert. The only
 * per-instance state is locale, which both the variables object and the identity methods read.
 */
class ZalleFenQuery(val locale: Locale2) : BaseQuery<ZalleFenQuery.Data, ZalleFenQuery.Data, Operation.Variables> {

    /**
     * The id, document and name come from companion constants that every instance shares; only
     * variables() depends on this instance's locale.
     */
    override fun operationId(): String = operationId;

    /**
     * A new anonymous mapper is built on each call, and all it does is hand the root reader to
     * Data.DataMapper.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data = Data.DataMapper.map(responseReader)
    }

    override fun queryDocument(): String = queryDocument;

    /**
     * The query and the three flags go unchanged to Apollo's composer, which builds the body from
     * this operation's id, document, name and variables.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    override fun equals(other: Any?): Boolean  = when {
        this === other -> true
        other !is ZalleFenQuery -> false
        locale != other.locale -> false
        else -> true
    }

    override fun name(): OperationName = operationName;

    override fun variables(): Operation.Variables = operationVariables;

    override fun wrapData(data: Data?): Data? = data;

    /**
     * The hash uses only locale, just as equals compares only locale, so equal queries always hash
     * alike.
     */
    override fun hashCode(): Int = locale.hashCode();

    override fun toString(): String = "GetAllZalleFenQuery(locale=$locale)"

    /**
     * The anonymous Variables object captures this query and reads locale each time it is called,
     * so it never holds a copy of the value.
     */
    @Transient
    private val operationVariables = object : Operation.Variables() {

        // The map key "locale" matches the $locale variable in queryDocument and the variable
        // reference in Data.FIELDS. The value stays the Locale2 object, and the marshaller below
        // turns it into text.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>("locale" to locale);

        override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
            override fun marshal(writer: InputFieldWriter) {
                // Writes rawValue, the string form, not the Locale2 object.
                writer.writeString("locale", locale.rawValue)
            }
        }
    }


    /**
     * zalleFen is nullable because its ResponseField is declared optional, the true argument in
     * FIELDS.
     */
    class Data(val zalleFen: ZalleFen?) : Operation.Data {

        /**
         * Writes null when zalleFen is absent, mirroring DataMapper.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer -> writer.writeObject(FIELDS[0], zalleFen?.marshaller()); }

        override fun equals(other: Any?): Boolean  = when  {
            this === other -> true
            other !is Data -> false
            zalleFen != other.zalleFen -> false
            else -> true
        }

        /**
         * For a null zalleFen, Kotlin's nullable hashCode gives 0.
         */
        override fun hashCode(): Int = zalleFen.hashCode()

        override fun toString(): String = "Data(zalleFen=$zalleFen)"

        companion object {
            /**
             * The argument map is a variable reference, not a literal value, so the field's locale
             * argument resolves to the operation's $locale at request time.
             */
            private val FIELDS = arrayOf(ResponseField.forObject("zalleFen", "zalleFen", mapOf("locale" to mapOf("kind" to "Variable", "variableName" to "locale")), true, null));
        }

        object DataMapper {
            /**
             * An absent zalleFen maps to Data(null) rather than failing, unlike the nested
             * fields below.
             */
            fun map(reader: ResponseReader): Data = reader.readObject(FIELDS[0])  { ZalleFen.ZalleFenMapper.map(it) }.let { Data(it) }
        }
    }


    class ZalleFen(val __typename: String, val sections: List<Section>) {

        /**
         * __typename is written before sections, in FIELDS order. Each section writes itself as
         * one nested object through its own marshaller.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { marshaller ->
            marshaller.writeString(FIELDS[0], __typename)
            marshaller.writeList(FIELDS[1], sections) { items, writer ->
                items?.forEach { item -> writer.writeObject(item.marshaller()) }
            }
        }

        override fun equals(other: Any?): Boolean  = when {
            this === other -> true
            other !is ZalleFen -> false
            __typename != other.__typename -> false
            sections != other.sections -> false
            else -> true
        }

        override fun hashCode(): Int = (__typename.hashCode() * 31 + sections.hashCode());

        override fun toString(): String = "ZalleFen(__typename=$__typename, sections=$sections)"

        object ZalleFenMapper  {
            /**
             * Every !! here throws NullPointerException on bad input. That happens if __typename
             * is missing, if the sections list is null, or if any single section entry is null. An
             * empty list is allowed and maps to an empty sections list.
             */
            fun map(reader: ResponseReader): ZalleFen = reader.run {
                // Each list entry is read as a nested object through the list item reader.
                ZalleFen(__typename = readString(FIELDS[0])!! , sections = readList(FIELDS[1]) { listReader -> listReader.readObject { itemReader -> Section.SectionMapper.map(itemReader) } }.let { items -> items!!.map { item -> item!! } })
            }
        }

        companion object {
            private val FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forList("sections", "sections", null, false, null));
        }
    }

    class Section(val __typename: String, val key: String, val brands: List<Brand?>) {

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { marshaller ->
            marshaller.writeString(FIELDS[0], __typename)
            marshaller.writeString(FIELDS[1], key)
            // Null brand entries are kept and written as null objects, so the list keeps its
            // length and order.
            marshaller.writeList(FIELDS[2], brands) { items, writer -> items?.forEach { writer.writeObject(it?.marshaller()) } }
        }

        override fun equals(other: Any?): Boolean  = when {
            this === other -> true
            other !is Section -> false
            __typename != other.__typename -> false
            key != other.key -> false
            brands != other.brands -> false
            else -> true
        }

        /**
         * The hash folds the fields with 31. With field hashes a, b and c it is 31*(31a+b)+c, so
         * a=1, b=2, c=3 gives 31*33+3 = 1026.
         */
        override fun hashCode(): Int = (31 * (31 * __typename.hashCode() + key.hashCode()) + brands.hashCode())

        override fun toString(): String = "Section(__typename=$__typename, key=$key, brands=$brands)"

        object SectionMapper {
            fun map(reader: ResponseReader): Section = reader.run {
                // Unlike ZalleFenMapper, only the brands list itself must be non-null. Single null
                // entries stay null, which matches the List<Brand?> type.
                Section(readString(FIELDS[0])!!, readString(FIELDS[1])!!, readList(FIELDS[2]) { listReader -> listReader.readObject { itemReader -> Brand.BrandMapper.map(itemReader) } }!!)
            }
        }

        companion object {
            private val FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("key", "key", null, false, null), ResponseField.forList("brands", "brands", null, false, null));
        }
    }

    class Brand(val __typename: String, val name: String, val url: String, val target: Target) {

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { marshaller ->
            marshaller.writeString(FIELDS[0], __typename);
            marshaller.writeString(FIELDS[1], name);
            marshaller.writeString(FIELDS[2], url);
            // target is non-null, so its marshaller is always written, never a null object.
            marshaller.writeObject(FIELDS[3], target.marshaller())
        }

        override fun equals(other: Any?): Boolean  = when {
            this === other -> true
            other !is Brand -> false
            __typename != other.__typename -> false
            name != other.name -> false
            url != other.url -> false
            target != other.target -> false
            else -> true
        }

        override fun hashCode(): Int  = (31 * (31 * (31 * __typename.hashCode() + name.hashCode()) + url.hashCode()) + target.hashCode())

        override fun toString(): String = "Brand(__typename=$__typename, name=$name, url=$url, target=$target)"

        object BrandMapper {
            fun map(reader: ResponseReader): Brand = reader.run {
                // A Brand needs all four fields. A missing __typename, name, url or target throws
                // NullPointerException, and that aborts the whole response mapping above it.
                Brand(readString(FIELDS[0])!!, readString(FIELDS[1])!!, readString(FIELDS[2])!!, readObject(FIELDS[3]) { Target.TargetMapper.map(it); }!!)
            }
        }

        companion object {
            private val FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("name", "name", null, false, null), ResponseField.forString("url", "url", null, false, null), ResponseField.forObject("target", "target", null, false, null))
        }
    }

    class Target(val __typename: String, val fragments: Fragments ) {

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { marshaller ->
            marshaller.writeString(FIELDS[0], __typename);
            // The fragment's marshaller writes into the same writer right after __typename. Its
            // fields therefore sit beside __typename in the target object, not in a nested object.
            fragments.marshaller().marshal(marshaller)
        }

        override fun equals(other: Any?): Boolean  = when {
            this === other -> true
            other is Target -> when {
                __typename != other.__typename -> false
                fragments != other.fragments -> false
                else -> true
            }
            else -> false
        }

        /**
         * The hash uses the same 31-based fold as Section, over __typename and fragments.
         */
        override fun hashCode(): Int =  (31 * __typename.hashCode() + fragments.hashCode())

        override fun toString(): String = "Target(__typename=$__typename, fragments=$fragments)"

        companion object {
            private val FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("__typename", "__typename", null, false, null));
        }

        object TargetMapper {
            fun map(reader: ResponseReader): Target = reader.run {
                // FragmentsMapper gets this same reader rather than a child reader. The fragment
                // therefore reads its fields from the target object itself, as the inline spread
                // in the document requires.
                Target(readString(FIELDS[0])!!, Fragments.FragmentsMapper.map(this))
            }
        }

        class Fragments(val zalleFenTargetFragment: ZalleFenTargetFragment) {

            override fun equals(other: Any?): Boolean  = when {
                this === other -> true
                other is Fragments -> when {
                    zalleFenTargetFragment != other.zalleFenTargetFragment -> false
                    else -> true
                }
                else -> false
            }

            override fun hashCode(): Int = zalleFenTargetFragment.hashCode()

            override fun toString(): String = "Fragments(zalleFenTargetFragment=$zalleFenTargetFragment)"

            /**
             * Fragments writes nothing of its own; it hands all output to the fragment's
             * marshaller.
             */
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { marshaller -> marshaller.writeFragment(zalleFenTargetFragment.marshaller()); }

            companion object {
                /**
                 * The single fragment field is keyed by __typename and has no type conditions.
                 */
                private val FIELDS = arrayOf(ResponseField.forFragment("__typename", "__typename", null)); }

            object FragmentsMapper {
                fun map(reader: ResponseReader): Fragments = reader.run {
                    // A null result from readFragment throws NullPointerException through the !!,
                    // so every target is expected to carry ZalleFenTargetFragment data.
                    Fragments(readFragment(FIELDS[0]) { ZalleFenTargetFragment.map(it); }!!)
                }
            }
        }
    }

    companion object {
        private const val operationId = "cb2ac2bcfb10b654fac804649b8d632b14b137a9443ae4ecd42f86a6a948f33e";
        /**
         * ${'$'} puts a literal dollar sign into the text, because a bare $locale would be taken
         * as a Kotlin string template. In the document, $locale is a required Locale with the
         * default de_DE. productList is aliased as contentTreeNode, and the fragment selects
         * fields for two concrete target types. The text is minified once, when the companion is
         * first used.
         */
        private val queryDocument = QueryDocumentMinifier.minify("query GetAllZalleFen(${'$'}locale: Locale! = de_DE) {\n  zalleFen(locale: ${'$'}locale) {\n    __typename\n    sections {\n      __typename\n      key\n      brands {\n        __typename\n        name\n        url\n        target {\n          __typename\n          ...ZalleFenTargetFragment\n        }\n      }\n    }\n  }\n}\nfragment ZalleFenTargetFragment on ZalleFenTarget {\n  __typename\n  ... on UrlMappingTarget_ContentTreeNode {\n    id\n    urlParams\n    contentTreeNode: productList {\n      __typename\n      urlPath\n    }\n  }\n  ... on UrlMappingTarget_ContentPage {\n    id\n  }\n}");
        /**
         * The returned name matches the operation name written in queryDocument.
         */
        private val operationName = object : OperationName {
            override fun name(): String = "GetAllZalleFen";
        }
    }
}
