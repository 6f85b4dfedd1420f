/*
 * A serializable contract for a trackable screen's name and page type.
 */
package com.dalvitro.common.content

import java.io.Serializable

interface Screen2 : Serializable {
    val screenName: String
    val pageType: String
}
