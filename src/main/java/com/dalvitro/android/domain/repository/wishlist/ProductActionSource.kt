/*
 * Marks a String parameter that carries a product action source; runtime retention keeps it
 * visible to reflection. The annotation has no members, so it checks no values.
 */
package com.dalvitro.android.domain.repository.wishlist

@Retention(AnnotationRetention.RUNTIME)
annotation class ProductActionSource
