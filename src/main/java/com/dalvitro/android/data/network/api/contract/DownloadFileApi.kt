/*
 * Defines a Retrofit download call. @Url replaces the empty relative path with the full file URL,
 * and @Streaming hands back the body without buffering it in memory.
 */
package com.dalvitro.android.data.network.api.contract

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface DownloadFileApi {
    @Streaming
    @GET("")
    suspend fun downloadFile(@Url fileUrl: String): ResponseBody
}
