/*
 * A String callback that ignores its argument and does nothing.
 */
package com.dalvitro.account.ui.screen.profile.birthday

private val NoOpStringCallback = { _: String -> }
