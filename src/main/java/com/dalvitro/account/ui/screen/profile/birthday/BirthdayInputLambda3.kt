/*
 * Supplies the composable body for the third birthday-input singleton, a text-button label that
 * shows the firstTextButtonLabel string in AppColors.colorTone20. The object receives the button
 * content's row scope and runs the skip check. When a trace is active, it brackets the label with
 * traceEventStart and traceEventEnd.
 */
package com.dalvitro.account.ui.screen.profile.birthday

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import com.dalvitro.android.ui.theme.AppColors
import app.resources4.StyleIds
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource

private val BirthdayFirstButtonLabel = composableLambdaInstance(1556208572, false, @Composable {
    Text(
        text = stringResource(StyleIds.firstTextButtonLabel),
        color = AppColors.colorTone20
    )
})

/**
 * Takes three arguments to fit the Function3 shape that BirthdayInputComposables.lambda3 is cast
 * to. The RowScope comes first, ahead of the composer and the changed bits.
 */
internal object BirthdayInputLambda3 : Function3<RowScope, Composer, Int, Unit> {
  override operator fun invoke(
        textButtonScope: RowScope,
        composer: Composer,
        changed: Int
    ) {
        // Skips only when changed masked by 0x51 equals 16 and composer.skipping is true; changed = 16
        // or 18 passes the mask, 17 does not.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(1556208572, changed, -1,
                    "com.dalvitro.account.ui.screen.profile.birthday.ComposableSingletons\$UserBirthdayInputSliceKt.lambda-3.<anonymous> (UserBirthdayInputSlice.kt:332)")
            }
            BirthdayFirstButtonLabel.invoke(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
