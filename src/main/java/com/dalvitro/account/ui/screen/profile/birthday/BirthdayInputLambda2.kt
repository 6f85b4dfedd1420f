/*
 * Supplies the composable body for the second birthday-input singleton. It draws an icon painted
 * from AppIcons.inputIcon, with a content description string and a tint colour resource, inside
 * the same skip check and trace calls that the other lambdas use.
 */
package com.dalvitro.account.ui.screen.profile.birthday

import androidx.compose.runtime.Composer
import app.resources4.AppIcons
import resources.ColorResources
import app.resources4.StyleIds
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.Composable
import androidx.compose.material3.Icon
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

private val BirthdayInputIcon = composableLambdaInstance(172384170, false, @Composable {
    Icon(
        painter = painterResource(AppIcons.inputIcon),
        contentDescription = stringResource(StyleIds.iconContentDescription),
        tint = colorResource(ColorResources.iconTint)
    )
})

internal object BirthdayInputLambda2 : Function2<Composer, Int, Unit> {
  override operator fun invoke(composer: Composer, changed: Int) {
        // Worked case: changed = 18 masked by 0xb leaves 2, so a skipping composer jumps to the
        // group end. With changed = 10 the mask leaves 10, and the icon is composed again.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(172384170, changed, -1,
                    "com.dalvitro.account.ui.screen.profile.birthday.ComposableSingletons\$UserBirthdayInputSliceKt.lambda-2.<anonymous> (UserBirthdayInputSlice.kt:202)")
            }
            // The icon lambda is always invoked with changed = 0, whatever value this object
            // received.
            BirthdayInputIcon.invoke(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
