/*
 * Int codes for filter kinds; Java sees them as static fields of FilterTypeKt.
 */
@file:JvmName("FilterTypeKt")

package com.dalvitro.android.domain.entity.filters

const val SORT_TEXT = 1
const val FILTER_RANGE = 2
const val FILTER_COLOR = 3
const val FILTER_TEXT = 4
