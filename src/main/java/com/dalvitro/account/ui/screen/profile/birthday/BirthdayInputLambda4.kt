/*
 * Supplies the composable body for the fourth birthday-input singleton, a second text-button
 * label. It shows the secondTextButtonLabel string in AppColors.colorTone20 and matches the third
 * singleton except for the string.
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

private val BirthdaySecondButtonLabel = composableLambdaInstance(-917608904, false, @Composable {
    Text(
        text = stringResource(StyleIds.secondTextButtonLabel),
        color = AppColors.colorTone20
    )
})

internal object BirthdayInputLambda4 : Function3<RowScope, Composer, Int, Unit> {
  override operator fun invoke(
        textButtonScope: RowScope,
        composer: Composer,
        changed: Int
    ) {
        // Example: changed = 20 masks to 16, so a skipping composer skips the label. With changed
        // = 80 the mask leaves 80, and the label is composed.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-917608904, changed, -1,
                    "com.dalvitro.account.ui.screen.profile.birthday.ComposableSingletons\$UserBirthdayInputSliceKt.lambda-4.<anonymous> (UserBirthdayInputSlice.kt:343)")
            }
            // Always invoked with changed = 0, whatever changed value this object received.
            BirthdaySecondButtonLabel.invoke(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
