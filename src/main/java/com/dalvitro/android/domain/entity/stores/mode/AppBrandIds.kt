/*
 * Store-mode id strings that AppBrandId binds to its two brands; their letter casing differs.
 */
package com.dalvitro.android.domain.entity.stores.mode

const val HOME24_STORE_MODE_ID = "home24"
const val BUTLERS_STORE_MODE_ID = "BUTLERS"
