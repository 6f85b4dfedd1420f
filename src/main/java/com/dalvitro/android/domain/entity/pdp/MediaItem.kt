/*
 * Wraps one non-null uri string in a Java-serializable value type.
 */
package com.dalvitro.android.domain.entity.pdp

import java.io.Serializable

data class MediaItem(val uri: String) : Serializable
