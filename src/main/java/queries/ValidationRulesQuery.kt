/*
 * Defines one GraphQL operation, GetValidationRulesV2, which fetches validation rules for the
 * first-name, last-name, email and password fields for a locale, plus zip-code rules for a country
 * code. The query object supplies the document text, the operation name and id, and the request
 * body; the private variables object turns its two constructor values into request variables.
 * Responses go the other way: responseFieldMapper hands a ResponseReader to Data.invoke, which
 * descends through ValidationRulesV2 and Address into the per-field entry types, and each entry
 * hands its fragment fields to UspItem2.map. Each nested type also has a marshaller that writes
 * the same keys by the same FIELDS indices that its invoke reads.
 */
package queries

import app.content.UspItem2
import okio.ByteString
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import type.Locale2

/**
 * Holds the two inputs that identify a request; equals and hashCode use only locale and
 * countryCode, so two instances with equal inputs compare equal even though each builds its own
 * variables object.
 */
class ValidationRulesQuery(
        val locale: Locale2,
        val countryCode: String
) : BaseQuery<ValidationRulesQuery.Data, ValidationRulesQuery.Data,
        Operation.Variables> {
    /**
     * Returns a fixed identifier string that is not computed from QUERY_DOCUMENT at runtime, so
     * editing the document text leaves this value as it is; OperationRequestBodyComposer receives
     * this query in composeRequestBody and can read the id from it.
     */
    override fun operationId(): String = "e3aa8998e72cb5deeb4668ef74b8d61b56d7e08b2d07226bc325a9b0196d5bec"

    /**
     * Returns the same private object on every call; its marshaller and valueMap read locale and
     * countryCode when invoked, and both are vals, so the variables always match the constructor
     * values.
     */
    override fun variables(): Operation.Variables = variables

    /**
     * Returns the minified text built once in the companion object and shared by all instances.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Data and wrapped data are the same type here, so the decoded value passes through unchanged,
     * null included.
     */
    override fun wrapData(data: ValidationRulesQuery.Data?): ValidationRulesQuery.Data? = data

    /**
     * Each call builds a new mapper whose lambda starts decoding at the response root; Data.invoke
     * then reads validationRules_v2 and recurses into every nested type.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
        Data.invoke(responseReader)
    }

    /**
     * Hands body building to the library composer, passing this operation and the three flags
     * unchanged; the composer reads the document, the id and the variables through this query's
     * own methods.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Returns the shared name object, whose name() matches the name declared in QUERY_DOCUMENT.
     */
    override fun name(): OperationName = OPERATION_NAME

    /**
     * Root of the decoded response; holds exactly one non-null validationRules_v2 object.
     */
    class Data(
            val validationRulesV2: ValidationRulesV2
    ) : Operation.Data {
        /**
         * Writes validationRules_v2 as an object under the key and arguments in FIELDS[0]; the
         * child writes its own fields through its marshaller.
         */
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { `$writer` ->
                `$writer`.writeObject(FIELDS[0], validationRulesV2.marshaller())
            }
        }

        /**
         * Equality rests only on validationRulesV2, which in turn compares its whole tree field by
         * field.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Data) {
                return false
            }
            if (validationRulesV2 != other.validationRulesV2) {
                return false
            }
            return true
        }

        /**
         * Hashes the same single field that equals compares, so equal Data values hash alike.
         */
        override fun hashCode(): Int {
            return validationRulesV2.hashCode()
        }

        /**
         * Prints the GraphQL response key validationRules_v2 rather than the Kotlin property name.
         */
        override fun toString(): String {
            return "Data(validationRules_v2=$validationRulesV2)"
        }

        companion object {
            /**
             * The argument map binds the field argument locale to the operation variable of the
             * same name, so its value is taken from the variables at request time, not from a
             * literal; false marks the field as not optional and the final null means no
             * conditions.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.Companion.forObject("validationRules_v2", "validationRules_v2",
                            mapOf("locale" to mapOf("kind" to "Variable", "variableName" to "locale")), false,
                            null)
            )

            /**
             * Decode a [Data] instance from a [ResponseReader].
             */
            operator fun invoke(reader: ResponseReader): Data {
                // run makes the reader the receiver, so readObject is called on it directly and
                // the block's last expression is returned.
                return reader.run {
                    // The !! turns a missing or null validationRules_v2 into a
                    // NullPointerException, so such a response fails decoding instead of yielding
                    // Data.
                    val validationRulesV2 = readObject(FIELDS[0]) { ValidationRulesV2.invoke(it) }!!
                    Data(
                            validationRulesV2
                    )
                }
            }
        }
    }

    /**
     * Groups the rule lists of the four form fields with one Address object; invoke makes sure
     * every property is non-null and no list holds a null entry.
     */
    class ValidationRulesV2(
            val typename: String,
            val firstname: List<Firstname>,
            val lastname: List<Lastname>,
            val email: List<Email>,
            val password: List<Password>,
            val address: Address
    ) {
        /**
         * Writes in FIELDS index order: __typename, the four rule lists, then address; each list
         * lambda walks the items and writes every element as an object through that element's
         * marshaller.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { `$writer` ->
                `$writer`.writeString(FIELDS[0], typename)
                // The ?. guards the lambda's nullable value parameter; the firstname property
                // itself is never null.
                `$writer`.writeList(FIELDS[1], firstname) { value, listItemWriter ->
                    value?.forEach { listItemWriter.writeObject(it.marshaller()) }
                }
                `$writer`.writeList(FIELDS[2], lastname) { value, listItemWriter ->
                    value?.forEach { listItemWriter.writeObject(it.marshaller()) }
                }
                // Same list pattern as firstname, written on one line.
                `$writer`.writeList(FIELDS[3], email) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
                `$writer`.writeList(FIELDS[4], password) { value, listItemWriter ->
                    value?.forEach { listItemWriter.writeObject(it.marshaller()) }
                }
                // Address goes out as a nested object under FIELDS[5], the entry that carries the
                // countryCode argument binding.
                `$writer`.writeObject(FIELDS[5], address.marshaller())
            }
        }

        /**
         * Compares all six properties in declaration order; lists compare element by element and
         * in order, so the same rules in another order are unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ValidationRulesV2) {
                return false
            }
            if (typename != other.typename) {
                return false
            }
            if (firstname != other.firstname) {
                return false
            }
            if (lastname != other.lastname) {
                return false
            }
            if (email != other.email) {
                return false
            }
            if (password != other.password) {
                return false
            }
            if (address != other.address) {
                return false
            }
            return true
        }

        /**
         * Folds six hashes with the factor 31: each step multiplies the running value by 31 and
         * adds the next hash, e.g. hashes 1 then 2 give 31 * 1 + 2 = 33 after the second step; Int
         * overflow wraps without error.
         */
        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + firstname.hashCode()
            result = 31 * result + lastname.hashCode()
            result = 31 * result + email.hashCode()
            result = 31 * result + password.hashCode()
            result = 31 * result + address.hashCode()
            return result
        }

        /**
         * Mixes GraphQL keys (validationRules_v2, __typename) with the Kotlin property values.
         */
        override fun toString(): String {
            return "ValidationRules_v2(__typename=$typename, firstname=$firstname, lastname=$lastname, email=$email, password=$password, address=$address)"
        }

        companion object {
            /**
             * invoke and marshaller both address these entries by position, so indices 0 to 5 must
             * stay in step with them; the address entry binds its countryCode argument to the
             * second query variable, which therefore only affects that nested object.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.Companion.forString("__typename", "__typename", null, false,
                            null),
                    ResponseField.Companion.forList("firstname", "firstname", null, false, null),
                    ResponseField.Companion.forList("lastname", "lastname", null, false, null),
                    ResponseField.Companion.forList("email", "email", null, false, null),
                    ResponseField.Companion.forList("password", "password", null, false, null),
                    ResponseField.Companion.forObject("address", "address", mapOf("countryCode" to
                            mapOf("kind" to "Variable", "variableName" to "countryCode")), false,
                            null)
            )

            /**
             * Reads each field through its FIELDS entry and builds the object in constructor
             * order.
             */
            operator fun invoke(reader: ResponseReader): ValidationRulesV2 {
                return reader.run {
                    // __typename is required; a null value aborts decoding with a
                    // NullPointerException.
                    val typename = readString(FIELDS[0])!!
                    // readList runs the lambda once per item and reads each item as an object via
                    // Firstname.invoke; the trailing !! rejects a missing list and map { it!! }
                    // rejects a null element, so an empty list passes but a list with a null entry
                    // throws.
                    val firstname = readList(FIELDS[1]) {
                        it.readObject { Firstname.invoke(it) }
                    }!!.map { it!! }
                    // Same rules as firstname: a missing list or any null element throws, an empty
                    // list is kept.
                    val lastname = readList(FIELDS[2]) {
                        it.readObject { Lastname.invoke(it) }
                    }!!.map { it!! }
                    val email = readList(FIELDS[3]) {
                        it.readObject { Email.invoke(it) }
                    }!!.map { it!! }
                    // Decoded like the other three lists; the elements keep the order in which the
                    // reader returns them.
                    val password = readList(FIELDS[4]) {
                        it.readObject { Password.invoke(it) }
                    }!!.map { it!! }
                    // address must be present; Address.invoke then reads its zip list.
                    val address = readObject(FIELDS[5]) {
                        Address.invoke(it)
                    }!!

                    ValidationRulesV2(
                            typename,
                            firstname,
                            lastname,
                            email,
                            password,
                            address
                    )
                }
            }
        }
    }

    /**
     * One rule entry in the firstname list: the entry's __typename plus the fragment data decoded
     * from the same JSON object.
     */
    class Firstname(
            val typename: String,
            val fragments: Fragments
    ) {
        /**
         * Writes __typename, then lets fragments write onto the same writer, so the fragment
         * fields land beside __typename in one object rather than under a nested key; this mirrors
         * invoke, which reads both from one reader.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { `$writer` ->
                `$writer`.writeString(FIELDS[0], typename)
                fragments.marshaller().marshal(`$writer`)
            }
        }

        /**
         * Two entries are equal when their typename and their fragment are equal; the fragment
         * comparison depends on UspItem2's equals.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Firstname) {
                return false
            }
            if (typename != other.typename) {
                return false
            }
            if (fragments != other.fragments) {
                return false
            }
            return true
        }

        /**
         * Gives 31 * typename hash + fragments hash; e.g. hashes 10 and 5 give 315.
         */
        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + fragments.hashCode()
            return result
        }

        override fun toString(): String {
            return "Firstname(__typename=$typename, fragments=$fragments)"
        }

        /**
         * Wraps the single ValidationRule fragment of a first-name entry, held as UspItem2.
         */
        class Fragments(
                val validationRule: UspItem2
        ) {
            /**
             * writeFragment writes the fragment's fields into the enclosing object instead of
             * nesting them.
             */
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { `$writer` ->
                    `$writer`.writeFragment(validationRule.marshaller())
                }
            }

            /**
             * Equal only when the held UspItem2 values are equal.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                }
                if (other !is Fragments) {
                    return false
                }
                if (validationRule != other.validationRule) {
                    return false
                }
                return true
            }

            override fun hashCode(): Int {
                return validationRule.hashCode()
            }

            override fun toString(): String {
                return "Fragments(validationRule=$validationRule)"
            }

            companion object {
                /**
                 * The fragment entry is keyed by __typename and carries no type conditions (null).
                 */
                val FIELDS: Array<ResponseField> = arrayOf(
                        ResponseField.Companion.forFragment("__typename", "__typename", null)
                )

                /**
                 * Reads from the same reader as the enclosing entry, because the fragment's fields
                 * sit on the same level as __typename.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    return reader.run {
                        // UspItem2.map builds the rule from the fragment reader; the !! turns a
                        // null result into a NullPointerException.
                        val validationRule = readFragment(FIELDS[0]) { UspItem2.map(it) }!!
                        Fragments(
                                validationRule
                        )
                    }
                }
            }
        }

        /**
         * Two identical __typename entries are declared; invoke and marshaller use index 0 only.
         */
        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.Companion.forString("__typename", "__typename", null, false,
                            null),
                    ResponseField.Companion.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Reads __typename through FIELDS[0] first, then Fragments.invoke reads the fragment
             * from the same reader.
             */
            operator fun invoke(reader: ResponseReader): Firstname {
                return reader.run {
                    val typename = readString(FIELDS[0])!!
                    // Passes the outer reader, which is the same object as the receiver of run
                    // here.
                    val fragments = Fragments.invoke(reader)

                    Firstname(
                            typename,
                            fragments
                    )
                }
            }
        }
    }

    /**
     * Rule entry in the lastname list; read, written, compared and hashed like Firstname, with its
     * own Fragments type so each list keeps a distinct Kotlin type.
     */
    class Lastname(
            val typename: String,
            val fragments: Fragments
    ) {
        /**
         * Typename first, then the fragment's fields onto the same writer, so both share one JSON
         * object.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { `$writer` ->
                `$writer`.writeString(FIELDS[0], typename)
                fragments.marshaller().marshal(`$writer`)
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Lastname) {
                return false
            }
            if (typename != other.typename) {
                return false
            }
            if (fragments != other.fragments) {
                return false
            }
            return true
        }

        /**
         * Same 31-based fold as the other entry types: typename hash times 31 plus the fragment
         * hash.
         */
        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + fragments.hashCode()
            return result
        }

        override fun toString(): String {
            return "Lastname(__typename=$typename, fragments=$fragments)"
        }

        /**
         * Holds the ValidationRule fragment of a last-name entry as UspItem2.
         */
        class Fragments(
                val validationRule: UspItem2
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { `$writer` ->
                    `$writer`.writeFragment(validationRule.marshaller())
                }
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                }
                if (other !is Fragments) {
                    return false
                }
                if (validationRule != other.validationRule) {
                    return false
                }
                return true
            }

            override fun hashCode(): Int {
                return validationRule.hashCode()
            }

            override fun toString(): String {
                return "Fragments(validationRule=$validationRule)"
            }

            companion object {
                val FIELDS: Array<ResponseField> = arrayOf(
                        ResponseField.Companion.forFragment("__typename", "__typename", null)
                )

                /**
                 * Reads the fragment at the level of the enclosing entry, not from a nested
                 * object.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    return reader.run {
                        // A null result from UspItem2.map throws here instead of producing a
                        // Fragments with no rule.
                        val validationRule = readFragment(FIELDS[0]) { UspItem2.map(it) }!!
                        Fragments(
                                validationRule
                        )
                    }
                }
            }
        }

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.Companion.forString("__typename", "__typename", null, false,
                            null),
                    ResponseField.Companion.forString("__typename", "__typename", null, false, null)
            )

            /**
             * __typename through FIELDS[0], then the fragment from the same reader; both are
             * required.
             */
            operator fun invoke(reader: ResponseReader): Lastname {
                return reader.run {
                    val typename = readString(FIELDS[0])!!
                    val fragments = Fragments.invoke(reader)

                    Lastname(
                            typename,
                            fragments
                    )
                }
            }
        }
    }

    /**
     * Rule entry in the email list, with the same shape and decoding rules as Firstname.
     */
    class Email(
            val typename: String,
            val fragments: Fragments
    ) {
        /**
         * Writes the entry's typename and then the fragment's fields into the same object.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { `$writer` ->
                `$writer`.writeString(FIELDS[0], typename)
                fragments.marshaller().marshal(`$writer`)
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Email) {
                return false
            }
            if (typename != other.typename) {
                return false
            }
            if (fragments != other.fragments) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + fragments.hashCode()
            return result
        }

        override fun toString(): String {
            return "Email(__typename=$typename, fragments=$fragments)"
        }

        /**
         * Holds the ValidationRule fragment of an email entry as UspItem2.
         */
        class Fragments(
                val validationRule: UspItem2
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { `$writer` ->
                    `$writer`.writeFragment(validationRule.marshaller())
                }
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                }
                if (other !is Fragments) {
                    return false
                }
                if (validationRule != other.validationRule) {
                    return false
                }
                return true
            }

            override fun hashCode(): Int {
                return validationRule.hashCode()
            }

            override fun toString(): String {
                return "Fragments(validationRule=$validationRule)"
            }

            companion object {
                val FIELDS: Array<ResponseField> = arrayOf(
                        ResponseField.Companion.forFragment("__typename", "__typename", null)
                )

                /**
                 * Reads the fragment from the entry's own reader, where its fields sit next to
                 * __typename.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    return reader.run {
                        // Null from UspItem2.map becomes a NullPointerException.
                        val validationRule = readFragment(FIELDS[0]) { UspItem2.map(it) }!!

                        Fragments(
                                validationRule
                        )
                    }
                }
            }
        }

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.Companion.forString("__typename", "__typename", null, false,
                            null),
                    ResponseField.Companion.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Reads __typename first, then the fragment; a missing __typename throws before the
             * fragment is read.
             */
            operator fun invoke(reader: ResponseReader): Email {
                return reader.run {
                    val typename = readString(FIELDS[0])!!
                    val fragments = Fragments.invoke(reader)

                    Email(
                            typename,
                            fragments
                    )
                }
            }
        }
    }

    /**
     * Rule entry in the password list, decoded and written like the other field entries.
     */
    class Password(
            val typename: String,
            val fragments: Fragments
    ) {
        /**
         * Typename, then fragment fields, on one writer and one object.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { `$writer` ->
                `$writer`.writeString(FIELDS[0], typename)
                fragments.marshaller().marshal(`$writer`)
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Password) {
                return false
            }
            if (typename != other.typename) {
                return false
            }
            if (fragments != other.fragments) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + fragments.hashCode()
            return result
        }

        override fun toString(): String {
            return "Password(__typename=$typename, fragments=$fragments)"
        }

        /**
         * Holds the ValidationRule fragment of a password entry as UspItem2.
         */
        class Fragments(
                val validationRule: UspItem2
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { `$writer` ->
                    `$writer`.writeFragment(validationRule.marshaller())
                }
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                }
                if (other !is Fragments) {
                    return false
                }
                if (validationRule != other.validationRule) {
                    return false
                }
                return true
            }

            override fun hashCode(): Int {
                return validationRule.hashCode()
            }

            override fun toString(): String {
                return "Fragments(validationRule=$validationRule)"
            }

            companion object {
                val FIELDS: Array<ResponseField> = arrayOf(
                        ResponseField.Companion.forFragment("__typename", "__typename", null)
                )

                /**
                 * Reads from the same reader as the password entry, not from a nested object.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    return reader.run {
                        // UspItem2.map must return a value; null throws.
                        val validationRule = readFragment(FIELDS[0]) { UspItem2.map(it) }!!
                        Fragments(
                                validationRule
                        )
                    }
                }
            }
        }

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.Companion.forString("__typename", "__typename", null, false,
                            null),
                    ResponseField.Companion.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Reads __typename through FIELDS[0], then hands the same reader to Fragments.invoke.
             */
            operator fun invoke(reader: ResponseReader): Password {
                return reader.run {
                    val typename = readString(FIELDS[0])!!
                    val fragments = Fragments.invoke(reader)

                    Password(
                            typename,
                            fragments
                    )
                }
            }
        }
    }

    /**
     * Holds the zip rules under address; unlike the four field entries it has no fragment, only a
     * typename and a list of Zip entries.
     */
    class Address(
            val typename: String,
            val zip: List<Zip>
    ) {
        /**
         * The explicit ResponseWriter type on the lambda parameter only spells out the type
         * inferred elsewhere.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { `$writer`: ResponseWriter ->
                `$writer`.writeString(FIELDS[0], typename)
                // Each Zip is written as an object through its own marshaller; the ?. guards the
                // lambda's nullable parameter.
                `$writer`.writeList(FIELDS[1], zip) { value, listItemWriter ->
                    value?.forEach { listItemWriter.writeObject(it.marshaller()) }
                }
            }
        }

        /**
         * zip lists compare element by element and in order.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Address) {
                return false
            }
            if (typename != other.typename) {
                return false
            }
            if (zip != other.zip) {
                return false
            }
            return true
        }

        /**
         * 31 * typename hash + zip list hash, where the list hash itself depends on every element
         * and its position.
         */
        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + zip.hashCode()
            return result
        }

        override fun toString(): String {
            return "Address(__typename=$typename, zip=$zip)"
        }

        companion object {
            /**
             * invoke and marshaller use index 0 for __typename and index 1 for zip.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.Companion.forString("__typename", "__typename", null, false,
                            null),
                    ResponseField.Companion.forList("zip", "zip", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): Address {
                return reader.run {
                    val typename = readString(FIELDS[0])!!
                    // A missing zip list or a null element throws; an empty list is accepted and
                    // means no zip rules.
                    val zip = readList(FIELDS[1]) {
                        it.readObject { Zip.invoke(it) }
                    }!!.map { it!! }

                    Address(
                            typename,
                            zip
                    )
                }
            }
        }
    }

    /**
     * Rule entry inside address.zip, with the same shape as the four field entries and the same
     * ValidationRule fragment.
     */
    class Zip(
            val typename: String,
            val fragments: Fragments
    ) {
        /**
         * Writes typename, then the fragment's fields onto the same writer.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { `$writer` ->
                `$writer`.writeString(FIELDS[0], typename)
                fragments.marshaller().marshal(`$writer`)
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Zip) {
                return false
            }
            if (typename != other.typename) {
                return false
            }
            if (fragments != other.fragments) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + fragments.hashCode()
            return result
        }

        override fun toString(): String {
            return "Zip(__typename=$typename, fragments=$fragments)"
        }

        /**
         * Holds the ValidationRule fragment of a zip entry as UspItem2.
         */
        class Fragments(
                val validationRule: UspItem2
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { `$writer` ->
                    `$writer`.writeFragment(validationRule.marshaller())
                }
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                }
                if (other !is Fragments) {
                    return false
                }
                if (validationRule != other.validationRule) {
                    return false
                }
                return true
            }

            override fun hashCode(): Int {
                return validationRule.hashCode()
            }

            override fun toString(): String {
                return "Fragments(validationRule=$validationRule)"
            }

            companion object {
                val FIELDS: Array<ResponseField> = arrayOf(
                        ResponseField.Companion.forFragment("__typename", "__typename", null)
                )

                /**
                 * Reads the fragment at the level of the zip entry, sharing the reader with its
                 * __typename.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    return reader.run {
                        // A null mapping result throws here.
                        val validationRule = readFragment(FIELDS[0]) { UspItem2.map(it) }!!
                        Fragments(
                                validationRule
                        )
                    }
                }
            }
        }

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.Companion.forString("__typename", "__typename", null, false,
                            null),
                    ResponseField.Companion.forString("__typename", "__typename", null, false, null)
            )

            /**
             * __typename via FIELDS[0] first, then the fragment from the same reader.
             */
            operator fun invoke(reader: ResponseReader): Zip {
                return reader.run {
                    val typename = readString(FIELDS[0])!!
                    val fragments = Fragments.invoke(reader)

                    Zip(
                            typename,
                            fragments
                    )
                }
            }
        }
    }

    @Transient
    private val variables =
            object : Operation.Variables() {
                // Writes the two variables under the names declared in QUERY_DOCUMENT; locale is
                // sent as its rawValue string, countryCode as given.
                override fun marshaller(): InputFieldMarshaller {
                    return InputFieldMarshaller { `$writer` ->
                        `$writer`.writeString("locale", locale.rawValue)
                        `$writer`.writeString("countryCode", countryCode)
                    }
                }

                // Builds a new map on every call; unlike the marshaller it stores the Locale2
                // value itself, not its rawValue.
                override fun valueMap(): Map<String, Any> =
                        mutableMapOf<String, Any>().also {
                            it["locale"] = locale
                            it["countryCode"] = countryCode
                        }
            }

    /**
     * Equality uses only the two inputs, matching hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ValidationRulesQuery) {
            return false
        }
        if (locale != other.locale) {
            return false
        }
        if (countryCode != other.countryCode) {
            return false
        }
        return true
    }

    /**
     * Gives 31 * locale hash + countryCode hash; with countryCode "DE", "DE".hashCode() is 68 * 31
     * + 69 = 2177, so the result is 31 * locale hash + 2177.
     */
    override fun hashCode(): Int {
        var result = locale.hashCode()
        result = 31 * result + countryCode.hashCode()
        return result
    }

    /**
     * Labels the instance with the operation name rather than the Kotlin class name.
     */
    override fun toString(): String {
        return "GetValidationRulesV2Query(locale=$locale, countryCode=$countryCode)"
    }

    /**
     * Built once when the companion is initialized; ${'$'} yields a literal dollar sign because
     * raw strings have no backslash escapes, trimMargin strips everything up to each leading bar,
     * and the minifier then shortens the whitespace.
     */
    companion object {
        /**
         * ValidationRule expands AnyOf, AllOf and Not rules into groups, and ValidationRuleGroup
         * expands its own rules only to BaseValidationRule, so composite rules come back at most
         * two levels deep under an entry; the aliases stringValue and boolValue give the two
         * differently typed value fields separate response keys in one selection.
         */
        private val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
      |query GetValidationRulesV2(${'$'}locale: Locale!, ${'$'}countryCode: String!) {
      |  validationRules_v2(locale: ${'$'}locale) {
      |    __typename
      |    firstname {
      |      __typename
      |      ...ValidationRule
      |    }
      |    lastname {
      |      __typename
      |      ...ValidationRule
      |    }
      |    email {
      |      __typename
      |      ...ValidationRule
      |    }
      |    password {
      |      __typename
      |      ...ValidationRule
      |    }
      |    address(countryCode: ${'$'}countryCode) {
      |      __typename
      |      zip {
      |        __typename
      |        ...ValidationRule
      |      }
      |    }
      |  }
      |}
      |fragment ValidationRule on ValidationRule_v2 {
      |  __typename
      |  ...BaseValidationRule
      |  ... on ValidationRuleAnyOf {
      |    rules {
      |      __typename
      |      ...ValidationRuleGroup
      |    }
      |  }
      |  ... on ValidationRuleAllOf {
      |    rules {
      |      __typename
      |      ...ValidationRuleGroup
      |    }
      |  }
      |  ... on ValidationRuleNot {
      |    rules {
      |      __typename
      |      ...ValidationRuleGroup
      |    }
      |  }
      |}
      |fragment BaseValidationRule on ValidationRule_v2 {
      |  __typename
      |  ... on ValidationRulePattern {
      |    stringValue: value
      |    successMessage
      |    errorMessage
      |  }
      |  ... on ValidationRuleRequired {
      |    boolValue: value
      |    errorMessage
      |  }
      |}
      |fragment ValidationRuleGroup on ValidationRule_v2 {
      |  __typename
      |  ...BaseValidationRule
      |  ... on ValidationRuleAnyOf {
      |    rules {
      |      __typename
      |      ...BaseValidationRule
      |    }
      |  }
      |  ... on ValidationRuleAllOf {
      |    rules {
      |      __typename
      |      ...BaseValidationRule
      |    }
      |  }
      |  ... on ValidationRuleNot {
      |    rules {
      |      __typename
      |      ...BaseValidationRule
      |    }
      |  }
      |}
    """.trimMargin())

        /**
         * name() returns the same name as the query declaration in QUERY_DOCUMENT; the query's
         * name() hands out this single shared object.
         */
        private val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "GetValidationRulesV2"
            }
        }
    }
}
