package com.dalvitro.account.ui.screen.profile.birthday

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

private val BirthdayDividerBox = composableLambdaInstance(733328855, false, @Composable {
    Box(
        modifier = Modifier.fillMaxWidth().height(96.dp),
        contentAlignment = Alignment.Center
    ) {
        Divider(color = MaterialTheme.colorScheme.outlineVariant)
    }
})

internal object BirthdayInputLambda1 : Function2<Composer, Int, Unit> {
  override operator fun invoke(composer: Composer, changed: Int) {
        // The first branch runs only when changed masked by 0xb equals 2 and composer.skipping is true;
        // changed = 2 or 6 passes the mask, 3 does not.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-779038636, changed, -1,
                    "com.dalvitro.account.ui.screen.profile.birthday.ComposableSingletons\$UserBirthdayInputSliceKt.lambda-1.<anonymous> (UserBirthdayInputSlice.kt:124)")
            }
            // The content: a full-width box 96dp high with a divider in its centre.
            BirthdayDividerBox.invoke(composer, 0)
            // Guarded by the same isTraceInProgress() check as the trace start, so the start and end calls
            // stay paired.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
