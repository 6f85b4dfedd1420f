/*
 * Tag with a type that should be one of the four LabelType constants; value may be null.
 */
package com.dalvitro.android.domain.entity

import androidx.annotation.StringDef
import java.io.Serializable

data class Label(@LabelType val type: String, val value: String?) : Serializable {

    /**
     * Runtime retention keeps this annotation visible through reflection.
     */
    @Retention(AnnotationRetention.RUNTIME)
    @StringDef(NEW, DISCOUNT, CAMPAIGN, VALUE_PACK)
    annotation class LabelType

    companion object {
        const val NEW = "new"
        const val DISCOUNT = "discount"
        const val CAMPAIGN = "campaign"
        const val VALUE_PACK = "valuePack"
    }

}
