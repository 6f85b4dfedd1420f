/*
 * Models whether electronic disposal is offered and chosen; isAdded is true only for Available
 * with disposalSelected set.
 */
package com.dalvitro.android.domain.entity.cart

import java.io.Serializable

sealed interface ElectronicDisposalState : Serializable {
    data class Available(
        val disposalSelected: Boolean
    ) : ElectronicDisposalState

    object Unavailable : ElectronicDisposalState

    fun isAdded() = this is Available && disposalSelected
}
