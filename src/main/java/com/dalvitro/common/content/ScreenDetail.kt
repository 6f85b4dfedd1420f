/*
 * An immutable holder of seven strings describing a screen's update details.
 */
package com.dalvitro.common.content

data class ScreenDetail(
    val name: String, val title: String, val subTitle: String, val ctaTitle: String, val ctaLink: String,
    val deprecatedVersion: String, val updateDeadline: String
)
