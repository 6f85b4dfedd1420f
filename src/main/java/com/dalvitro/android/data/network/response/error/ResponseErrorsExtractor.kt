package com.dalvitro.android.data.network.response.error

import com.apollographql.apollo.api.Error

class ResponseErrorsExtractor {

    private companion object {
        @Deprecated("Using this to mimic legacy version. It is preferable to have the error code always obtained" +
                "from the backend, not from some arbitrary constant in code.")
        const val ERROR_CODE_NOT_PROVIDED = "not_provided"
    }

    fun extractErrorTypes(errors: List<Error>): List<String> {
        // First pass reads only a direct "code" key in each error's extensions. A null code
        // becomes ERROR_CODE_NOT_PROVIDED, and errors without the key are dropped.
        val errorTypes = errors.mapNotNull { graphqlError ->
            // This cast will work -> we dont fully depend on correct input JSON
            (graphqlError.customAttributes()["extensions"] as? Map<String, Any?>)?.let { extensions ->
                if (extensions.containsKey("code")) {
                    extensions["code"] as String? ?: ERROR_CODE_NOT_PROVIDED
                } else {
                    null
                }
            }
        }
        // The fallback runs only when no error had a direct "code" key.
        if (errorTypes.isNotEmpty()) {
            return errorTypes
        }

        // Fallback: collect codes from nested extension maps and from a plain "code" entry
        return errors.mapNotNull { graphqlError ->
            (graphqlError.customAttributes()["extensions"] as? Map<String, Any?>)?.flatMap { entry ->
                val list = mutableListOf<String>()
                // this cast will work -> we dont fully depend on correct input JSON
                val map = (entry.value as? Map<String, Any?>)
                // Example: extensions {"a": {"code": "X"}, "b": "y"} yields ["X",
                // ERROR_CODE_NOT_PROVIDED].
                if (map != null) {
                    list.add(map["code"] as String? ?: ERROR_CODE_NOT_PROVIDED)
                }
                // Any other string entry adds the placeholder, so the result may hold more entries
                // than there are errors.
                if (entry.value as? String != null) {
                    list.add(if (entry.key == "code") entry.value as String else ERROR_CODE_NOT_PROVIDED)
                }
                return@flatMap list
            }
        }.flatten()
    }
}
