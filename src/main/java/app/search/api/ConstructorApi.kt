/*
 * Declares Retrofit endpoints, relative to the configured base URL, for autocomplete, behavior
 * lookups and behavioral-action tracking. Every method returns an RxJava Completable, so callers
 * only see success or an error and never read a response body. GET methods carry the term in the
 * path or the query string, while POST methods send a request model as the body. Plain query maps
 * are URL-encoded by Retrofit, but maps marked encoded = true are sent as they are, so their
 * values must already be encoded.
 */
package app.search.api

import io.reactivex.Completable
import io.constructor.data.model.browse.BrowseResultClickRequestBody
import io.constructor.data.model.browse.BrowseResultLoadRequestBody
import io.constructor.data.model.conversion.ConversionRequestBody
import io.constructor.data.model.purchase.PurchaseRequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ConstructorApi {

    /**
     * Requests the autocomplete search endpoint for the term
     */
    @GET("autocomplete/{term}/search")
    fun autocompleteSearch(
        @Path("term") term: String,
        @QueryMap data: Map<String, String>,
        @QueryMap(encoded = true) encodedData: Map<String, String>
    ): Completable

    /**
     * Requests the behavior endpoint for the term
     */
    @GET("behavior")
    fun getBehaviorForTerm(
        @Query("term") term: String,
        @QueryMap params: Map<String, String>,
    ): Completable

    /**
     * Requests the behavior endpoint
     */
    @GET("behavior")
    fun getBehavior(@QueryMap params: Map<String, String>): Completable

    /**
     * Requests the behavior endpoint for the term with a result count and customer ids
     */
    @GET("behavior")
    fun getBehaviorWithCounts(
        @Query("term") term: String,
        @Query("num_results") resultCount: Int,
        @Query("customer_ids") customerIds: String,
        @QueryMap params: Map<String, String>,
    ): Completable

    /**
     * The term is a path segment, so Retrofit percent-encodes it, and a slash inside the term
     * stays within that one segment.
     */
    @GET("autocomplete/{term}/select")
    fun autocompleteSelect(
        @Path("term") term: String,
        @QueryMap data: Map<String, String?>,
        @QueryMap(encoded = true) encodedData: Map<String, String>
    ): Completable

    /**
     * Item name, customer id and variation id are fixed query parameters. Any further parameters
     * come from the two maps, split by whether their values are already encoded.
     */
    @GET("autocomplete/{term}/click_through")
    fun autocompleteClickThrough(
        @Path("term") term: String,
        @Query("name") itemName: String,
        @Query("customer_id") customerId: String,
        @Query("variation_id") variationId: String,
        @QueryMap params: Map<String, String?>,
        @QueryMap(encoded = true) encodedData: Map<String, String?>
    ): Completable

    /**
     * The body is serialized by the converter set on the Retrofit instance, and params become the
     * query string.
     */
    @POST("v2/behavioral_action/conversion")
    fun conversion(
        @Body conversionRequestBody: ConversionRequestBody,
        @QueryMap params: Map<String, String?>
    ): Completable

    @POST("v2/behavioral_action/browse_result_load")
    fun browseResultLoad(
        @Body browseRequestBody: BrowseResultLoadRequestBody,
        @QueryMap params: Map<String, String?>
    ): Completable

    /**
     * Unlike the other POST actions, this one also takes pre-encoded query parameters.
     */
    @POST("v2/behavioral_action/browse_result_click")
    fun browseResultClick(
        @Body browseResultClickRequestBody: BrowseResultClickRequestBody,
        @QueryMap params: Map<String, String?>,
        @QueryMap(encoded = true) encodedData: Map<String, String>
    ): Completable

    @POST("v2/behavioral_action/purchase")
    fun purchase(
        @Body purchaseRequestBody: PurchaseRequestBody,
        @QueryMap params: Map<String, String?>
    ): Completable
}
