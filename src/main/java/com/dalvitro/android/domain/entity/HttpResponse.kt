/*
 * Wraps an HTTP status code, which stays mutable after construction.
 */
package com.dalvitro.android.domain.entity

data class HttpResponse(var code: Int)
