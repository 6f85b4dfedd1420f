/*
 * Splits raw text into a title and an optional keyword/abstract pair using two independent scans
 * of the same text. The title joins a <<...>> marker with the word after a closing bracket, and
 * the first [{...}] block is parsed by Gson into AbstractLexiconizable.
 */
package com.dalvitro.android.domain.entity.lexicon

import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import java.io.Serializable

data class LexiconizableString(val title: String, val abstractLexiconizable: AbstractLexiconizable?): Serializable {

    data class AbstractLexiconizable(val keyword: String, private val `abstract`: String): Serializable {
        // "---" marks a paragraph break in the raw abstract
        fun getAbstract() = `abstract`.replace("---", "\n\n")

        /**
         * The length is taken after the replace, so each --- counts as two characters: 96 raw
         * characters with one --- give 95, which is true.
         */
        fun hasEllipsis() = getAbstract().length >= 95
    }

    companion object {
        fun convertToLexiconizableString(rawText: String) = LexiconizableString(title = extractTitle(rawText), abstractLexiconizable = convertToAbstractLexiconizable(rawText))

        private const val TITLE_REGEX = "<<(.*?)>>"
        private const val REST_OF_TITLE_REGEX = "\\]\\s*(\\w+)"
        private const val JSON_REGEX = "\\[\\{.*?\\}\\]"

        private fun extractTitle(rawText: String): String {
            val boldedTitleFromMicroserviceRegex = Regex(TITLE_REGEX)
            val restOfTitleRegex = Regex(REST_OF_TITLE_REGEX)
            val boldedTitleFromMicroserviceMatch = boldedTitleFromMicroserviceRegex.find(rawText)
            val restOfTitleMatch = restOfTitleRegex.find(rawText)
            val boldedTitleFromMicroserviceText = boldedTitleFromMicroserviceMatch?.groups?.get(1)?.value ?: ""
            val restOfTitle = restOfTitleMatch?.groups?.get(1)?.value ?: ""

            // A missing part becomes empty, so text with neither marker yields a single space;
            // "<<Big>> [{..}] deal" yields "Big deal".
            return "$boldedTitleFromMicroserviceText $restOfTitle"
        }

        private fun convertToAbstractLexiconizable(rawText: String): AbstractLexiconizable? {
            val jsonString = extractJson(rawText)
            return GsonInstrumentation.fromJson(Gson(), jsonString, AbstractLexiconizable::class.java)
        }

        private fun extractJson(rawText: String): String {
            val regex = Regex(JSON_REGEX)
            val matchResult = regex.find(rawText)
            // A block split over lines also counts as no match, because the regex dot skips line
            // breaks.
            val json = matchResult?.value ?: return ""
            // Strips the outer [ and ] so Gson reads a single object, not an array.
            return json.substring(1, json.length-1)
        }
    }
}
