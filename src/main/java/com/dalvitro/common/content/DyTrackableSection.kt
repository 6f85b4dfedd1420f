/*
 * A Screen2 for ad-hoc sections; pageType defaults to an empty string.
 */
package com.dalvitro.common.content

data class DyTrackableSection(
    override val screenName: String,
    val screenType: String,
    override val pageType: String = ""
) :
    Screen2
