/*
 * Converts QuizQuestionResponse to and from a JSON object with Moshi, mapping snake_case keys to
 * its properties. Reading walks the object key by key through a name table and hands each value to
 * a per-type adapter, then builds the response once the object closes. Writing emits the same five
 * keys in a fixed order. quiz_id is the only field that must be present and non-null.
 */
package io.constructor.data.model.quiz

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class QuizQuestionResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<QuizQuestionResponse>() {

    /**
     * The position of each name is the index selectName returns, so the branches in fromJson must
     * follow this order: 0 is next_question through 4 is rawData.
     */
    private val options = JsonReader.Options.of("next_question", "quiz_version_id",
        "quiz_session_id", "quiz_id", "rawData")

    private val nextQuestionAdapter = moshi.adapter(QuizQuestion::class.java,
        emptySet(), "nextQuestion")

    private val nullableStringAdapter = moshi.adapter(String::class.java, emptySet(),
        "quizVersionId")

    /**
     * This is the same String type as nullableStringAdapter; fromJson enforces the non-null rule
     * by checking this adapter's result.
     */
    private val stringAdapter = moshi.adapter(String::class.java, emptySet(), "quizId")

    override fun fromJson(reader: JsonReader): QuizQuestionResponse {
        var quizId: String? = null
        var rawData: String? = null
        var nextQuestion: QuizQuestion? = null
        var quizVersionId: String? = null
        var quizSessionId: String? = null
        reader.beginObject()
        // If a key repeats, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> nextQuestion = nextQuestionAdapter.fromJson(reader)
                1 -> quizVersionId = nullableStringAdapter.fromJson(reader)
                2 -> quizSessionId = nullableStringAdapter.fromJson(reader)
                // An explicit JSON null for quiz_id fails here at once, while a missing key is
                // only caught after the loop.
                3 -> quizId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("quizId", "quiz_id", reader)
                4 -> rawData = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return QuizQuestionResponse(
            nextQuestion = nextQuestion,
            quizVersionId = quizVersionId,
            quizSessionId = quizSessionId,
            quizId = quizId
                ?: throw Util.missingProperty("quizId", "quiz_id", reader), rawData = rawData
        )
    }

    override fun toJson(writer: JsonWriter, value_: QuizQuestionResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Each property name goes to the writer, with rawData under that exact key, so output read
        // back through fromJson restores the same values.
        writer.name("next_question")
        nextQuestionAdapter.toJson(writer, value_.nextQuestion)
        writer.name("quiz_version_id")
        nullableStringAdapter.toJson(writer, value_.quizVersionId)
        writer.name("quiz_session_id")
        nullableStringAdapter.toJson(writer, value_.quizSessionId)
        writer.name("quiz_id")
        stringAdapter.toJson(writer, value_.quizId)
        writer.name("rawData")
        nullableStringAdapter.toJson(writer, value_.rawData)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "QuizQuestionResponse" + ")"
    }
}
