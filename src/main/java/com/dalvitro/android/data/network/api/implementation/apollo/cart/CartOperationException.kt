/*
 * Marks a failed cart operation as an IOException subtype.
 */
package com.dalvitro.android.data.network.api.implementation.apollo.cart

import java.io.IOException

class CartOperationException : IOException()
