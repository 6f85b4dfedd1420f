/*
 * Maps a user fragment and its nested home club between an Apollo GraphQL response and Kotlin
 * objects. Each class keeps a private array of response field descriptors. Its companion
 * fromResponse reads those fields in array order, and its marshaller writes them back in the same
 * order. Enum values travel as strings and are converted with safeValueOf on read and rawValue on
 * write. The outer reader and writer hand the alteRia object to AlteRia2's own fromResponse and
 * marshaller.
 */
package fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import type.ClubStatus
import type.CustomerTypeEnum
import type.Gender2

/**
 * A user
 */
class UserData(
    val __typename: String,
    val uid: String, 
    val email: String?, 
    val firstName: String?, 
    val lastName: String?, 
    val gender: Gender2?, 
    val hash: String?, 
    val type: CustomerTypeEnum,
    val birthDate: String?, 
    val zipCode: String?, 
    val alteRia: AlteRia2
) {

    /**
     * The home club of the user
     */
    class AlteRia2(
        val __typename: String, 
        /**
         * The status of the club
         */
        val status: ClubStatus, 
        val code: String?
    ) {

        companion object {
            /**
             * Indexes 0 to 2 of this array are used directly by fromResponse and marshal, so
             * reordering entries changes which value each call touches. The fourth argument is the
             * nullable flag, and only code is marked true.
             */
            private val fields: Array<ResponseField> = arrayOf(
                ResponseField.Companion.forString("__typename", "__typename", null, false, null),
                ResponseField.Companion.forEnum("status", "status", null, false, null),
                ResponseField.Companion.forString("code", "code", null, true, null)
            )
            
            /**
             * Factory method to read a AlteRia2 instance from a response reader.
             */
            fun fromResponse(reader: ResponseReader): AlteRia2 {
                // The !! throws NullPointerException when the reader returns null for __typename.
                val __typename = reader.readString(fields[0])!!

                // The status is read as a plain string and then converted with
                // ClubStatus.safeValueOf. A null string throws at the !! before conversion is
                // attempted.
                val status = ClubStatus.safeValueOf(reader.readString(fields[1])!!)

                // code is the only nullable club property, so a missing value simply stays null.
                val code = reader.readString(fields[2])

                return AlteRia2(__typename, status, code)
            }
        }

        /**
         * Each access to this getter builds a new marshaller object that writes this instance's
         * current values.
         */
        val marshaller: ResponseFieldMarshaller get() = object: ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(fields[0], __typename)
                // The enum is written as its rawValue string, which mirrors the string read and
                // conversion in fromResponse.
                writer.writeString(fields[1], status.rawValue)
                writer.writeString(fields[2], code)
            }
        }

        /**
         * Two clubs are equal only when __typename, status and code all match. A null code equals
         * only another null code.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is AlteRia2) {
                return false
            }
            if (this.__typename != other.__typename) {
                return false
            }
            if (this.status != other.status) {
                return false
            }
            if (this.code != other.code) {
                return false
            }

            return true

        }

        /**
         * The hash uses the usual multiply-by-31 accumulation over the same three properties that
         * equals compares, so equal clubs get equal hashes. A null code adds 0, so for example a
         * club with code null hashes as (typename hash × 31 + status hash) × 31.
         */
        override fun hashCode(): Int {
            var __hashCode = 0
            __hashCode = __hashCode * 31 + __typename.hashCode()
            __hashCode = __hashCode * 31 + status.hashCode()
            __hashCode = __hashCode * 31 + (code?.hashCode() ?: 0)
            return __hashCode
        }

        override fun toString(): String {
            return "AlteRia(__typename=$__typename, status=$status, code=$code)"
        }

    }

    companion object {
        /**
         * This is the GraphQL fragment text that the field arrays mirror. Because of the alias
         * hash: visitorHash, the response carries the visitor hash under the key hash.
         */
        val fieldsToString =  """fragment UserData on User {
  __typename
  uid
  email
  firstName
  lastName
  gender
  hash: visitorHash
  type
  birthDate
  zipCode
  alteRia {
    __typename
    status
    code
  }
}"""

        /**
         * The eleven descriptors are addressed by index 0 to 10 in fromResponse and marshal. Only
         * __typename, uid, type and alteRia are marked non-nullable, which matches the !! uses on
         * read. Entry 6 pairs the response name hash with the schema field visitorHash, as in the
         * fragment alias.
         */
        private val fields = arrayOf(
            ResponseField.Companion.forString ("__typename", "__typename", null, false, null),
            ResponseField.Companion.forString ("uid", "uid", null, false, null),
            ResponseField.Companion.forString ("email", "email", null, true, null),
            ResponseField.Companion.forString ("firstName", "firstName", null, true, null),
            ResponseField.Companion.forString ("lastName", "lastName", null, true, null),
            ResponseField.Companion.forEnum ("gender", "gender",null, true, null),
            ResponseField.Companion.forString ("hash", "visitorHash", null, true, null),
            ResponseField.Companion.forEnum ("type", "type", null, false, null),
            ResponseField.Companion.forString ("birthDate", "birthDate", null, true, null),
            ResponseField.Companion.forString ("zipCode", "zipCode", null, true, null),
            ResponseField.Companion.forObject ("alteRia", "alteRia", null, false, null)
        )

        /**
         * Factory method to read a UserData instance from a response reader.
         */
        fun fromResponse(reader: ResponseReader): UserData{

            // Arguments are positional. The !! on __typename, uid, type and alteRia throws
            // NullPointerException when the response lacks them, while the other fields stay null.
            return UserData(
                /*__typename =*/ reader.readString (fields[0])!!,

                /*uid =*/ reader.readString (fields[1])!!,

                /*email =*/ reader.readString (fields[2]),

                /*firstName =*/ reader.readString (fields[3]),

                /*lastName =*/ reader.readString (fields[4]),

                /*gender =*/ reader.readString (fields[5])?.let { it -> Gender2.safeValueOf(it) },

                /*hash =*/ reader.readString (fields[6]),

                /*type =*/ reader.readString (fields[7])!!.let { it -> CustomerTypeEnum.safeValueOf(it) },

                /*birthDate =*/ reader.readString (fields[8]),

                /*zipCode =*/ reader.readString (fields[9]),

                /*alteRia =*/ reader.readObject (fields[10]) { objectReader: ResponseReader ->
                    AlteRia2.fromResponse(objectReader)
                }!!
            )
        }
    }
    /**
     * Fields are written in the same order as the descriptor array. Enums are written by rawValue,
     * and a null gender writes a null string.
     */
    val marshaller: ResponseFieldMarshaller get() = object: ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
            writer.writeString(fields[0], __typename)
            writer.writeString(fields[1], uid)
            writer.writeString(fields[2], email)
            writer.writeString(fields[3], firstName)
            writer.writeString(fields[4], lastName)
            writer.writeString(fields[5], gender?.rawValue)
            writer.writeString(fields[6], hash)
            writer.writeString(fields[7], type.rawValue)
            writer.writeString(fields[8], birthDate)
            writer.writeString(fields[9], zipCode)
            // The nested club is written through its own marshaller, which uses AlteRia2's
            // separate field array.
            writer.writeObject(fields[10], alteRia.marshaller)
        }
    }

    /**
     * Equality covers all eleven properties. The alteRia comparison delegates to AlteRia2.equals,
     * so nested club values are compared field by field.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is UserData) {
            return false
        }
        if (this.__typename != other.__typename) {
            return false
        }
        if (this.uid != other.uid) {
            return false
        }
        if (this.email != other.email) {
            return false
        }
        if (this.firstName != other.firstName) {
            return false
        }
        if (this.lastName != other.lastName) {
            return false
        }
        if (this.gender != other.gender) {
            return false
        }
        if (this.hash != other.hash) {
            return false
        }
        if (this.type != other.type) {
            return false
        }
        if (this.birthDate != other.birthDate) {
            return false
        }
        if (this.zipCode != other.zipCode) {
            return false
        }
        if (this.alteRia != other.alteRia) {
            return false
        }

        return true

    }

    /**
     * The hash folds in the same eleven properties that equals uses, in declaration order. Each
     * null property contributes 0, and Int overflow wraps silently. Starting from 0, the first
     * step leaves just __typename.hashCode(), which is then multiplied by 31 before uid is added.
     */
    override fun hashCode(): Int {
        var  __hashCode = 0
        __hashCode = __hashCode * 31 + __typename.hashCode()
        __hashCode = __hashCode * 31 + uid.hashCode()
        __hashCode = __hashCode * 31 + (email?.hashCode() ?: 0)
        __hashCode = __hashCode * 31 + (firstName?.hashCode() ?: 0)
        __hashCode = __hashCode * 31 + (lastName?.hashCode() ?: 0)
        __hashCode = __hashCode * 31 + (gender?.hashCode() ?: 0)
        __hashCode = __hashCode * 31 + (hash?.hashCode() ?: 0)
        __hashCode = __hashCode * 31 + type.hashCode()
        __hashCode = __hashCode * 31 + (birthDate?.hashCode() ?: 0)
        __hashCode = __hashCode * 31 + (zipCode?.hashCode() ?: 0)
        __hashCode = __hashCode * 31 + alteRia.hashCode()
        return __hashCode
    }

    override fun toString(): String {
        // The alteRia part of this string comes from AlteRia2.toString.
        return "UserData(__typename=$__typename, uid=$uid, email=$email, firstName=$firstName, lastName=$lastName, gender=$gender, hash=$hash, type=$type, birthDate=$birthDate, zipCode=$zipCode, alteRia=$alteRia)"
    }

}
