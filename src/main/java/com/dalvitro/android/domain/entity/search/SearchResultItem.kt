/*
 * Holds one named search result; image and resultsCount may be null.
 */
package com.dalvitro.android.domain.entity.search

data class SearchResultItem(val name: String, val image: String?, val resultsCount: Int?)
