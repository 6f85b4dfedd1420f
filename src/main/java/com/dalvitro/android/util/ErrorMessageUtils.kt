/*
 * Maps a throwable to a message resource id. A missing host gives the no-connection message,
 * listed failure types give the generic message, and anything else gives the caller's default.
 */
package com.dalvitro.android.util

import androidx.annotation.StringRes
import app.resources4.StyleIds
import com.dalvitro.android.domain.exceptions.ItemNotFoundException
import java.io.IOException
import java.net.UnknownHostException

/**
 * Order matters: UnknownHostException is an IOException, so testing it first keeps it out of the
 * generic branch. A plain Exception or an Error returns defaultMessage.
 */
internal fun Throwable.getErrorMessageRes(@StringRes defaultMessage: Int = StyleIds.defaultErrorMessage): Int =
    when (this) {
        is UnknownHostException -> StyleIds.noConnectionErrorMessage
        is ItemNotFoundException,
        is IOException,
        is RuntimeException
        -> StyleIds.genericErrorMessage
        else -> defaultMessage
    }

object ErrorMessageUtils {
    fun getErrorMessageRes(error: Throwable, @StringRes defaultMessage: Int = StyleIds.defaultErrorMessage): Int =
        error.getErrorMessageRes(defaultMessage)
}
