/*
 * Supplies the composable body for the fifth birthday-input singleton, a two-argument lambda that
 * shows ErrorInputIcon inside the usual skip check and trace calls.
 */
package com.dalvitro.account.ui.screen.profile.birthday

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.Composable

/**
 * Wraps the ErrorInputIcon call in its own composable lambda instance, so the object below can
 * invoke it with a composer and a changed value.
 */
private val BirthdayErrorInputIcon = composableLambdaInstance(1907571703, false, @Composable {
    ErrorInputIcon()
})

internal object BirthdayInputLambda5 : Function2<Composer, Int, Unit> {
  override operator fun invoke(composer: Composer, changed: Int) {
        // changed = 34 masks to 2 under 0xb, so it may skip. changed = 10 masks to 10, so it
        // always recomposes.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(1907571703, changed, -1,
                    "com.dalvitro.account.ui.screen.profile.birthday.ComposableSingletons\$UserBirthdayInputSliceKt.lambda-5.<anonymous> (UserBirthdayInputSlice.kt:387)")
            }
            // All drawing lives in ErrorInputIcon; this wrapper adds only the skip check and
            // the trace calls.
            BirthdayErrorInputIcon.invoke(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
