/*
 * An Exception without message; it is unrelated to the IOException-based NotFoundException, so
 * IOException handlers miss it.
 */
package com.dalvitro.android.domain.exceptions

class ItemNotFoundException : Exception()
