package queries

import okio.ByteString
import type.Locale

data class ReferralRegistrationPageQuery(val referralId: String, val uid: String, val locale: Locale) : p4.o_2<ReferralRegistrationPageQuery.Data, ReferralRegistrationPageQuery.Data, p4.m_2.c_2> {
    class DataMapper : r4.m_2<ReferralRegistrationPageQuery.Data> {
        override fun a(responseReader: r4.o_2): ReferralRegistrationPageQuery.Data = ReferralRegistrationPageQuery.Data.Companion.map(responseReader)
    }

    /**
     * This is a JVM transient field. It only captures the three constructor properties.
     */
    @Transient
    private val variables: p4.m_2.c_2 = object : p4.m_2.c_2() {
        override fun b(): r4.f_2 = object : r4.f_2 {
            override fun a(writer: r4.g_2) {
                writer.e("referralId", referralId)
                writer.e("uid", uid)
                // The writer sends the locale's raw string value, while the value map keeps the
                // Locale object itself.
                writer.e("locale", locale.rawValue)
            }
        }
        override fun c(): Map<String, Any?> {
            // LinkedHashMap keeps the insertion order referralId, uid, locale, the same order the
            // writer uses.
            val valueMap = LinkedHashMap<String, Any>()
            valueMap.put("referralId", referralId)
            valueMap.put("uid", uid)
            valueMap.put("locale", locale)
            return valueMap
        }
    }

    // Operation id of this query
    override fun a(): String = "313b1f9d02e54fb0b71c211a5005bf847403fd1d2e84937986f71b78d1948de8"

    // Query document text
    override fun c(): String = QUERY_DOCUMENT

    // Mapper that reads the response into Data
    override fun b(): r4.m_2<ReferralRegistrationPageQuery.Data> = DataMapper()

    // Request body for this operation
    override fun e(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: p4.s_2): ByteString = r4.h_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    // Operation variables
    override fun f(): p4.m_2.c_2 = variables

    /**
     * Data is returned unchanged because the wrapped and raw data types are the same class.
     */
    override fun d(data: Data?): Data? = data

    override fun name(): p4.n_2 = OPERATION_NAME

    data class Data(val content: Content, val isValidReferralId: Boolean) : p4.m_2.b_2 {
        override fun a(): r4.n_2 = object : r4.n_2 {
            override fun a(writer: r4.p_2) {
                writer.b(FIELDS[0], this@Data.content.marshaller())
                writer.g(FIELDS[1], this@Data.isValidReferralId)
            }
        }

        companion object {
            /**
             * Index order in FIELDS must match the read order in map and the write order in the
             * marshaller. content takes the locale variable and isValidReferralId takes
             * referralId, and both are declared non-null.
             */
            val FIELDS = arrayOf(p4.q_2.g.h("content", "content", mapOf("locale" to mapOf("kind" to "Variable", "variableName" to "locale")), false, null), p4.q_2.g.a("isValidReferralId", "isValidReferralId", mapOf("referralId" to mapOf("kind" to "Variable", "variableName" to "referralId")), false, null))
            fun map(reader: r4.o_2): Data {
                // The non-null assertions here and on the next lines make a missing content or
                // isValidReferralId throw, so no Data is built from a partial response.
                val content = reader.k(FIELDS[0], { reader1 -> Content.Companion.map(reader1) })!!
                val isValidReferralId = reader.g(FIELDS[1])
                return Data(content, isValidReferralId!!)
            }
        }
    }

    data class Content(val __typename: String, val referralRegistrationPage: ReferralRegistrationPage?) {
        fun marshaller(): r4.n_2 = object : r4.n_2 {
            override fun a(writer: r4.p_2) {
                writer.h(FIELDS[0], this@Content.__typename)
                writer.b(FIELDS[1], this@Content.referralRegistrationPage?.marshaller())
            }
        }

        companion object {
            val FIELDS = arrayOf(p4.q_2.g.i("__typename", "__typename", null, false, null), p4.q_2.g.h("referralRegistrationPage", "referralRegistrationPage", mapOf("uid" to mapOf("kind" to "Variable", "variableName" to "uid")), true, null))
            fun map(reader: r4.o_2): Content {
                val __typename = reader.i(FIELDS[0])!!
                // No assertion here, so a null referralRegistrationPage stays null instead of
                // failing the whole Content.
                val referralRegistrationPage = reader.k(FIELDS[1], { reader1 -> ReferralRegistrationPage.Companion.map(reader1) })
                return Content(__typename, referralRegistrationPage)
            }
        }
    }

    data class ReferralRegistrationPage(val __typename: String, val offerText: String?, val topIcon: TopIcon?, val disclaimerText: String?) {
        fun marshaller(): r4.n_2 = object : r4.n_2 {
            override fun a(writer: r4.p_2) {
                writer.h(FIELDS[0], this@ReferralRegistrationPage.__typename)
                writer.h(FIELDS[1], this@ReferralRegistrationPage.offerText)
                writer.b(FIELDS[2], this@ReferralRegistrationPage.topIcon?.marshaller())
                writer.h(FIELDS[3], this@ReferralRegistrationPage.disclaimerText)
            }
        }

        companion object {
            /**
             * offerText, topIcon and disclaimerText are declared nullable, so map reads them
             * without assertions.
             */
            val FIELDS = arrayOf(p4.q_2.g.i("__typename", "__typename", null, false, null), p4.q_2.g.i("offerText", "offerText", null, true, null), p4.q_2.g.h("topIcon", "topIcon", null, true, null), p4.q_2.g.i("disclaimerText", "disclaimerText", null, true, null))
            fun map(reader: r4.o_2): ReferralRegistrationPage {
                val __typename = reader.i(FIELDS[0])!!
                val offerText = reader.i(FIELDS[1])
                val topIcon = reader.k(FIELDS[2], { reader1 -> TopIcon.Companion.map(reader1) })
                val disclaimerText = reader.i(FIELDS[3])
                return ReferralRegistrationPage(__typename, offerText, topIcon, disclaimerText)
            }
        }
    }

    data class TopIcon(val __typename: String, val width: Int, val height: Int, val url: String) {
        fun marshaller(): r4.n_2 = object : r4.n_2 {
            override fun a(writer: r4.p_2) {
                writer.h(FIELDS[0], this@TopIcon.__typename)
                writer.e(FIELDS[1], this@TopIcon.width)
                writer.e(FIELDS[2], this@TopIcon.height)
                writer.h(FIELDS[3], this@TopIcon.url)
            }
        }

        companion object {
            val FIELDS = arrayOf(p4.q_2.g.i("__typename", "__typename", null, false, null), p4.q_2.g.f("width", "width", null, false, null), p4.q_2.g.f("height", "height", null, false, null), p4.q_2.g.i("url", "url", null, false, null))
            fun map(reader: r4.o_2): TopIcon {
                val __typename = reader.i(FIELDS[0])!!
                // width, height and url are required, so a null for any of them throws while
                // mapping TopIcon.
                val width = reader.b(FIELDS[1])!!
                val height = reader.b(FIELDS[2])!!
                val url = reader.i(FIELDS[3])!!
                return TopIcon(__typename, width, height, url)
            }
        }
    }

    companion object {
        /**
         * This text must agree with the FIELDS arrays. Its variable names must match the keys
         * written in the variables writer, or the server will not bind them.
         */
        val QUERY_DOCUMENT = r4.k_2.a("query ReferralRegistrationPage(\$referralId: String!, \$uid: String!, \$locale: Locale!) {\n  content(locale: \$locale) {\n    __typename\n    referralRegistrationPage(uid: \$uid) {\n      __typename\n      offerText\n      topIcon {\n        __typename\n        width\n        height\n        url\n      }\n      disclaimerText\n    }\n  }\n  isValidReferralId(referralId: \$referralId)\n}")
        val OPERATION_NAME = object : p4.n_2 {
            override fun name(): String = "ReferralRegistrationPage"
        }
    }
}
