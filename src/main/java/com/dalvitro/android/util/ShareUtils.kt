/*
 * Builds ACTION_SEND intents with a text/plain type for sharing text.
 */
package com.dalvitro.android.util

import android.content.Context
import android.content.Intent
import android.content.res.Resources

/**
 * Plain-text share intents; callers wrap them in a chooser.
 */
object ShareUtils {

    fun createShareIntent(resources: Resources, articleName: String, shopUrl: String): Intent =
        Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, articleName)
            // The body puts the name and the link on two lines: articleName Sofa and shopUrl
            // shop/sofa give Sofa, a line break, then shop/sofa. The subject carries the name
            // alone.
            putExtra(Intent.EXTRA_TEXT, "$articleName\n$shopUrl")
        }

    fun createShareIntent(context: Context, referralLink: String): Intent =
        Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, referralLink)
        }
}
