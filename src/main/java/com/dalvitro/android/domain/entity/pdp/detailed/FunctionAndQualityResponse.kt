/*
 * Serializable tree of titled entries: each Detail may hold child Details, and the root list
 * defaults to null.
 */
package com.dalvitro.android.domain.entity.pdp.detailed

import java.io.Serializable

class FunctionAndQualityResponse (val details: List<Detail>? = null) : Serializable  {

    data class Detail(
            var title: String?,
            var children: List<Detail>?
    ) : Serializable
}
