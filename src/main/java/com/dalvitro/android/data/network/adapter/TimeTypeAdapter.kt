/*
 * Maps a time scalar to a plain Kotlin string. decode turns the raw value into text, and a null
 * value becomes an empty string. encode wraps the string as a GraphQL string.
 */
package com.dalvitro.android.data.network.adapter

import com.apollographql.apollo.api.CustomTypeAdapter
import com.apollographql.apollo.api.CustomTypeValue

object TimeTypeAdapter : CustomTypeAdapter<String> {
    override fun decode(value: CustomTypeValue<*>): String {
        return value.value?.toString() ?: ""
    }

    override fun encode(value: String): CustomTypeValue<*> {
        return value?.let { CustomTypeValue.GraphQLString(value) } ?: CustomTypeValue.GraphQLNull
    }
}
