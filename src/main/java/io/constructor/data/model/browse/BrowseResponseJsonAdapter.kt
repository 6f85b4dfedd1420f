/*
 * Converts a BrowseResponse to and from a JSON object with the keys response, result_id, request
 * and rawData, handing each value to a Moshi adapter that the constructor builds once. Reading
 * walks the object's names, matches each one against a fixed option list and skips any name it
 * does not know, along with its value. Writing emits all four keys in a fixed order.
 */
package io.constructor.data.model.browse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class BrowseResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BrowseResponse>() {
   /**
    * The position of each name here is the index that fromJson matches on, so reordering this list
    * would send values to the wrong fields.
    */
   private val options: JsonReader.Options = JsonReader.Options.of("response", "result_id", "request", "rawData")
   private val responseAdapter: JsonAdapter<BrowseResponseInner> = moshi.adapter(BrowseResponseInner::class.java, emptySet(), "response")
   /**
    * The result_id and rawData values share this one adapter.
    */
   private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "resultId")
   private val requestAdapter: JsonAdapter<Map<String, Any>> = moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java, Any::class.java), emptySet(), "request")

   override fun fromJson(reader: JsonReader): BrowseResponse {
      reader.beginObject()
      var response: BrowseResponseInner? = null
      var resultId: String? = null
      var request: Map<String, Any>? = null
      var rawData: String? = null
      while (reader.hasNext()) {
         // selectName returns the index of a listed name, or -1 for any other name; if a key
         // appears twice, the later value wins.
         when (reader.selectName(this.options)) {
            0 -> response = this.responseAdapter.fromJson(reader)
            1 -> resultId = this.stringAdapter.fromJson(reader)
            2 -> request = this.requestAdapter.fromJson(reader)
            3 -> rawData = this.stringAdapter.fromJson(reader)
            -1 -> {
               reader.skipName()
               reader.skipValue()
            }
         }
      }
      reader.endObject()
      // A missing key leaves its field null, so no key is required.
      return BrowseResponse(
          response = response,
          resultId = resultId,
          request = request,
          rawData = rawData
      )
   }

   override fun toJson(writer: JsonWriter, value: BrowseResponse?) {
      if (value == null) {
         // Only a null top-level value is rejected here.
         throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("response")
      this.responseAdapter.toJson(writer, value.response)
      writer.name("result_id")
      this.stringAdapter.toJson(writer, value.resultId)
      writer.name("request")
      this.requestAdapter.toJson(writer, value.request)
      writer.name("rawData")
      this.stringAdapter.toJson(writer, value.rawData)
      writer.endObject()
   }

   /**
    * 36 is only the builder's starting capacity.
    */
   override fun toString(): String = buildString (36) {
         append("GeneratedJsonAdapter(")
         append("BrowseResponse")
         append(')')
      }
}
