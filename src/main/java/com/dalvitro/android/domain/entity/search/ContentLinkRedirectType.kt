/*
 * Lists the five kinds of destination a ContentLinkRedirect can declare.
 */
package com.dalvitro.android.domain.entity.search

enum class ContentLinkRedirectType {
    ARTICLE,
    CONTENT_PAGE,
    CONTENT_TREE_NODE,
    EXTERNAL,
    UNKNOWN
}
