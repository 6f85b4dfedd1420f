/*
 * Serializable breadcrumb entry pairing an id with a display name, plus a mutable selection flag.
 */
package com.dalvitro.android.domain.entity.productList

import java.io.Serializable

data class ArticleBreadcrumb(val id: String, val name: String) : Serializable {

    var isSelected = false

    /**
     * Equality and hash use only id, ignoring name and isSelected.
     */
    override fun equals(other: Any?): Boolean {
        return if (other === this) {
            true
        } else other is ArticleBreadcrumb && id == other.id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }
}
