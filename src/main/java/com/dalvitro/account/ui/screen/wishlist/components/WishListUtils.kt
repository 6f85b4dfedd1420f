/*
 * Helpers for wish list cells that give a label's colour by its type and tell whether an article
 * is unavailable.
 */
package com.dalvitro.account.ui.screen.wishlist.components

import android.content.Context
import colors.LabelColors
import com.dalvitro.android.domain.entity.Label
import com.dalvitro.android.domain.entity.article.Article

/**
 * Any type other than the four listed, including unknown ones, falls back to the discount colour.
 */
fun Label.labelColor(ctx: Context): Int = when (this.type) {
    "valuePack" -> ctx.resources.getColor(LabelColors.labelValuePack, null)
    "campaign" -> ctx.resources.getColor(LabelColors.labelCampaign, null)
    "new" -> ctx.resources.getColor(LabelColors.labelNew, null)
    "discount" -> ctx.resources.getColor(LabelColors.labelDiscount, null)
    else -> ctx.resources.getColor(LabelColors.labelDiscount, null)
}

/**
 * An article counts as unavailable exactly when it is not sellable.
 */
fun Article.isUnavailable() = this.sellable.not()
