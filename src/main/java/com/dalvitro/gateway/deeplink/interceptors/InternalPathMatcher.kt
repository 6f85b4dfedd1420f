/*
 * Decides whether a link path counts as the app root: exactly "/", or any path starting with
 * "/app".
 */
package com.dalvitro.gateway.deeplink.interceptors

object InternalPathMatcher {

    private val ROOT_PATHS = arrayOf("/", "/app")

    fun isRootPath(uriPath: String): Boolean {
        ROOT_PATHS.forEach { path ->
            if (path == uriPath) {
                return true
            }
        }

        return uriPath.startsWith("/app")
    }
}
