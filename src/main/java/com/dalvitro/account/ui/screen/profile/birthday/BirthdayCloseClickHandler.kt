/*
 * Wraps the close callback in a lambda that calls it on invocation.
 */
package com.dalvitro.account.ui.screen.profile.birthday

private fun closeButtonClickHandler(onCloseButtonClick: () -> Unit): () -> Unit = {
    onCloseButtonClick()
}
