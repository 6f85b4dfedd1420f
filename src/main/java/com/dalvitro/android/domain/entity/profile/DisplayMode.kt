/*
 * Display modes a profile menu item can carry in its displayMode field.
 */
package com.dalvitro.android.domain.entity.profile

enum class DisplayMode {
    LOGGED_IN, LOGGED_OUT, ALWAYS, HIDDEN
}
