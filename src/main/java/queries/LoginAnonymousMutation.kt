package queries

import app.content.AuthData2
import okio.ByteString
import type.Locale2

data class LoginAnonymousMutation(
    val locale: Locale2,
    val accessToken: p4.j_2<String>
) : p4.l_2<LoginAnonymousMutation.Data, LoginAnonymousMutation.Data, p4.m_2.c_2> {

        /**
         * Held outside serialization. It only reads locale and accessToken from this instance when
         * called, so it has no state of its own.
         */
        @Transient private val variables = object : p4.m_2.c_2() {
            override fun b(): r4.f_2 {
                return object : r4.f_2 {
                    override fun a(writer: r4.g_2) {
                        // Locale is always written because the document declares it as Locale!.
                        // Its rawValue is sent, while c() keeps the Locale2 object itself.
                        writer.e("locale", locale.rawValue)
                        // Only variables that were explicitly set are sent
                        if (accessToken.b) { writer.e("accessToken", accessToken.a) }
                    }
                }
            }

            override fun c(): Map<String, Any?> {
                val result = mutableMapOf<String, Any?>()
                result["locale"] = locale
                // Mirrors the writer above, so the map and the written variables hold the same
                // keys.
                if (accessToken.b) { result["accessToken"] = accessToken.a }
                return result
            }
        }

        override fun a() = "c9cde6edcffc0287ffaf27eedbe8d33d9b595fd9b6de0913dd3c8faa61c981c2"

        override fun name(): p4.n_2 = OPERATION_NAME

        override fun c(): String = QUERY_DOCUMENT

        override fun f(): p4.m_2.c_2 = variables

        override fun b(): r4.m_2<Data> = object : r4.m_2<Data> {
            override fun a(responseReader: r4.o_2): Data {
                return Data.fromResponse(responseReader)
            }
        }

        override fun d(data: Data?): Data? = data

        override fun e(
            autoPersistQueries: Boolean,
            withQueryDocument: Boolean,
            scalarTypeAdapters: p4.s_2
        ): ByteString {
            return r4.h_2.a(
                this,
                autoPersistQueries,
                withQueryDocument,
                scalarTypeAdapters
            )
        }


    class LoginAnonymously(
        val typename: String,
        val fragments: Fragments
    ) {
        fun marshaller(): r4.n_2 = object : r4.n_2 {
            override fun a(writer: r4.p_2) {
                // The write order, typename then fragments, follows the read order in
                // fromResponse.
                writer.h(RESPONSE_FIELDS[0], typename)
                fragments.marshaller().a(writer)
            }
        }

        class Fragments(
            val authData: AuthData2
        ) {
            fun marshaller(): r4.n_2 = object : r4.n_2 {
                override fun a(writer: r4.p_2) {
                    writer.a(authData.marshaller())
                }
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (javaClass != other?.javaClass) return false

                other as Fragments

                if (authData != other.authData) return false

                return true
            }

            override fun hashCode(): Int {
                return authData.hashCode()
            }

            override fun toString(): String {
                return "Fragments(authData=$authData)"
            }

            companion object {
                private val RESPONSE_FIELDS = arrayOf( p4.q_2.e("__typename", "__typename", null))

                fun fromResponse(reader: r4.o_2): Fragments {
                    // The AuthData2 fragment is keyed on the __typename field. If the reader
                    // yields null, the !! throws instead of building Fragments without authData.
                    val authData = reader.e(RESPONSE_FIELDS[0]) { reader -> AuthData2.fromResponse(reader) }!!
                    return Fragments(authData)
                }
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as LoginAnonymously

            if (typename != other.typename) return false
            if (fragments != other.fragments) return false

            return true
        }

        override fun hashCode(): Int {
            // The usual 31-multiplier combination, consistent with equals, which compares typename
            // and fragments.
            var result = typename.hashCode()
            result = 31 * result + fragments.hashCode()
            return result
        }

        override fun toString(): String {
            return "LoginAnonymously(__typename=$typename, fragments=$fragments)"
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf( p4.q_2.i("__typename", "__typename", null, false, null),
                p4.q_2.i("__typename", "__typename", null, false, null)
            )

            fun fromResponse(reader: r4.o_2): LoginAnonymously {
                // __typename is required here. A missing value fails the !! with a
                // NullPointerException.
                val typename = reader.i(RESPONSE_FIELDS[0])!!
                // Fragments are parsed from the same reader as __typename, so this call comes
                // after the typename read.
                val fragments = Fragments.fromResponse(reader)
                return LoginAnonymously(typename, fragments)
            }
        }
    }

    data class Data(val loginAnonymously: LoginAnonymously?) : p4.m_2.b_2 {

        override fun a(): r4.n_2 = object : r4.n_2 {
            override fun a(writer: r4.p_2) {
                writer.b(RESPONSE_FIELDS[0], loginAnonymously?.marshaller())
            }
        }

        companion object {
            /**
             * The argument map names the variables "locale" and "accessToken". These must match
             * the keys written in variables and the $-names in QUERY_DOCUMENT, or the argument is
             * not resolved.
             */
            private val RESPONSE_FIELDS = arrayOf( p4.q_2.h(
                "loginAnonymously",
                "loginAnonymously",
                mapOf(
                    Pair("locale", mapOf(
                        Pair("kind", "Variable"),
                        Pair("variableName", "locale"))
                    ),
                    Pair("accessToken", mapOf(
                        Pair("kind", "Variable"),
                        Pair("variableName", "accessToken")
                    ))
                ),
                true,
                null)
            )

            fun fromResponse(reader: r4.o_2): Data {
                // loginAnonymously is nullable in the schema and in Data, so a null result gives
                // Data(null) rather than an exception.
                val loginAnonymously = reader.k(RESPONSE_FIELDS[0]) { reader ->
                    LoginAnonymously.fromResponse(reader)
                }
                return Data(loginAnonymously)
            }
        }
    }

    companion object {
        private val OPERATION_NAME = object : p4.n_2 {
            override fun name() = "LoginAnonymous"
        }

        /**
         * The text built here is the document sent with the request. Its fragments must keep
         * selecting the fields that the response parsing reads.
         */
        private val QUERY_DOCUMENT: String = r4.k_2.a(
                "mutation LoginAnonymous(${'$'}locale: Locale!, ${'$'}accessToken: String) {\n" +
                "  loginAnonymously(locale: ${'$'}locale, accessToken: ${'$'}accessToken) {\n" +
                "    __typename\n" +
                "    ...AuthData\n" +
                "  }\n" +
                "}\n" +
                "fragment AuthData on LoginResponse {\n" +
                "  __typename\n" +
                "  tokens {\n" +
                "    __typename\n" +
                "    ...TokenData\n" +
                "  }\n" +
                "  user {\n" +
                "    __typename\n" +
                "    ...UserData\n" +
                "  }\n" +
                "}\n" +
                "fragment TokenData on Tokens {\n" +
                "  __typename\n" +
                "  accessToken\n" +
                "  refreshToken\n" +
                "  expireIn\n" +
                "}\n" +
                "fragment UserData on User {\n" +
                "  __typename\n" +
                "  uid\n" +
                "  email\n" +
                "  firstName\n" +
                "  lastName\n" +
                "  gender\n" +
                "  hash: visitorHash\n" +
                "  type\n" +
                "  birthDate\n" +
                "  zipCode\n" +
                "  alteRia {\n" +
                "    __typename\n" +
                "    status\n" +
                "    code\n" +
                "  }\n" +
                "}"
        )
    }
}
