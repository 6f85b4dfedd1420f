/*
 * Supplies the composable body for the sixth birthday-input singleton, the label of an outlined
 * button. It shows the outlinedButtonLabel string in AppColors.colorTone42 at 16sp, on top of the
 * labelLarge typography style.
 */
package com.dalvitro.account.ui.screen.profile.birthday

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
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
import androidx.compose.ui.unit.sp

private val BirthdayOutlinedButtonLabel = composableLambdaInstance(-585934295, false, @Composable {
    // The explicit fontSize of 16.sp and the explicit colour take precedence over the values in
    // MaterialTheme.typography.labelLarge. The rest of that style still applies.
    Text(
        text = stringResource(StyleIds.outlinedButtonLabel),
        color = AppColors.colorTone42,
        fontSize = 16.sp,
        style = MaterialTheme.typography.labelLarge
    )
})

internal object BirthdayInputLambda6 : Function3<RowScope, Composer, Int, Unit> {
  override operator fun invoke(
        outlinedButtonScope: RowScope,
        composer: Composer,
        changed: Int
    ) {
        // changed = 81 masks to 81, so the label is always composed. changed = 22 masks to 16, so
        // it skips when the composer allows.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-585934295, changed, -1,
                    "com.dalvitro.account.ui.screen.profile.birthday.ComposableSingletons\$UserBirthdayInputSliceKt.lambda-6.<anonymous> (UserBirthdayInputSlice.kt:477)")
            }
            BirthdayOutlinedButtonLabel.invoke(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
