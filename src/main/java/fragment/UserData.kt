package fragment

import p4.q_2
import r4.n_2
import r4.o_2
import r4.p_2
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
             * Positions in this array are used by fromResponse and marshaller as fields[0..2], so
             * reordering entries silently swaps which value is read or written.
             */
            private val fields: Array<q_2> = arrayOf(
                q_2.g.i("__typename", "__typename", null, false, null),
                q_2.g.d("status", "status", null, false, null),
                q_2.g.i("code", "code", null, true, null)
            )
            
            /**
             * Factory method to read a AlteRia2 instance from a response reader.
             */
            fun fromResponse(reader: o_2): AlteRia2 {
                val __typename = reader.i(fields[0])!!

                // Throws NullPointerException if status is absent; the raw string is then mapped
                // through ClubStatus.safeValueOf.
                val status = ClubStatus.safeValueOf(reader.i(fields[1])!!)

                // code is the only optional field here, so null is passed through unchanged.
                val code = reader.i(fields[2])

                return AlteRia2(__typename, status, code)
            }
        }

        /**
         * A fresh writer object is built on each access, and it reads this instance's current
         * values.
         */
        val marshaller: n_2 get() = object: n_2 {
            override fun a(writer: p_2) {
                writer.h(fields[0], __typename)
                writer.h(fields[1], status.rawValue)
                writer.h(fields[2], code)
            }
        }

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
         * Matches equals field by field with the usual 31 multiplier; a null code adds 0. With
         * code null the result is 961 * __typename.hashCode() + 31 * status.hashCode(), and Int
         * overflow wraps silently.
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
         * The alias "hash: visitorHash" puts the visitorHash value under the hash key, which is
         * why fields[6] pairs "hash" with "visitorHash".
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
         * Indexes 0..10 follow the constructor order and are used by position in fromResponse and
         * marshaller, so entries must stay in this order.
         */
        private val fields = arrayOf(
            q_2.g.i ("__typename", "__typename", null, false, null),
            q_2.g.i ("uid", "uid", null, false, null),
            q_2.g.i ("email", "email", null, true, null),
            q_2.g.i ("firstName", "firstName", null, true, null),
            q_2.g.i ("lastName", "lastName", null, true, null),
            q_2.g.d ("gender", "gender",null, true, null),
            q_2.g.i ("hash", "visitorHash", null, true, null),
            q_2.g.d ("type", "type", null, false, null),
            q_2.g.i ("birthDate", "birthDate", null, true, null),
            q_2.g.i ("zipCode", "zipCode", null, true, null),
            q_2.g.h ("alteRia", "alteRia", null, false, null)
        )

        /**
         * Factory method to read a UserData instance from a response reader.
         */
        fun fromResponse(reader: o_2): UserData{

            // Arguments are positional. The !! on __typename, uid, type and alteRia throws
            // NullPointerException when the response lacks them, while the other fields stay null.
            return UserData(
                /*__typename =*/ reader.i (fields[0])!!,

                /*uid =*/ reader.i (fields[1])!!,

                /*email =*/ reader.i (fields[2]),

                /*firstName =*/ reader.i (fields[3]),

                /*lastName =*/ reader.i (fields[4]),

                /*gender =*/ reader.i (fields[5])?.let { it -> Gender2.safeValueOf(it) },

                /*hash =*/ reader.i (fields[6]),

                /*type =*/ reader.i (fields[7])!!.let { it -> CustomerTypeEnum.safeValueOf(it) },

                /*birthDate =*/ reader.i (fields[8]),

                /*zipCode =*/ reader.i (fields[9]),

                /*alteRia =*/ reader.k (fields[10]) { objectReader: o_2 ->
                    AlteRia2.fromResponse(objectReader)
                }!!
            )
        }
    }
    val marshaller: n_2 get() = object: n_2 {
        override fun a(writer: p_2) {
            writer.h(fields[0], __typename)
            writer.h(fields[1], uid)
            writer.h(fields[2], email)
            writer.h(fields[3], firstName)
            writer.h(fields[4], lastName)
            // A null gender is written as null rather than as a raw value.
            writer.h(fields[5], gender?.rawValue)
            writer.h(fields[6], hash)
            writer.h(fields[7], type.rawValue)
            writer.h(fields[8], birthDate)
            writer.h(fields[9], zipCode)
            // The nested club is written through its own marshaller, which uses AlteRia2's
            // separate field array.
            writer.b(fields[10], alteRia.marshaller)
        }
    }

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
     * Null fields add 0, so two instances that differ only in which optional field is null can
     * still collide.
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
        return "UserData(__typename=$__typename, uid=$uid, email=$email, firstName=$firstName, lastName=$lastName, gender=$gender, hash=$hash, type=$type, birthDate=$birthDate, zipCode=$zipCode, alteRia=$alteRia)"
    }

}
