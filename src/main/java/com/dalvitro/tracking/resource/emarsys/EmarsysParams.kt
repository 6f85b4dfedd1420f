/*
 * Builds a new mutable attribute map holding the platform tag and the current locale code.
 */
package com.dalvitro.tracking.resource.emarsys

import com.dalvitro.common.content.ContentRepository

fun createDefaultParams(buildContext: ContentRepository): MutableMap<String, String> {
  return mutableMapOf(
    "platform" to "android",
    "app_locale" to buildContext.locale.code
  )
}
