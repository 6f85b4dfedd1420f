/*
 * Displays the time left until a UTC end time as days:hours:minutes:seconds, or nothing for a null
 * end time. The remaining milliseconds are computed once, clamped at zero, then decremented each
 * second by a launched effect until zero, each change recomposing the Text through formatTimeLeft.
 */
package com.dalvitro.android.components

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit

import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.delay

import com.dalvitro.android.ui.theme.AppColors
import com.dalvitro.android.ui.theme.FontSizes

@Composable
fun Home24CountdownText(
    countdownEndTimeUtcMillis: Long?,
    fontSize: TextUnit = FontSizes.fontSize14,
    textStyle: TextStyle = MaterialTheme.typography.titleLarge,
    color: Color = AppColors.colorTone42
) {

    countdownEndTimeUtcMillis?.let {
        val currentTime = Date().time
        // Computed only on first composition because remember has no keys.
        var remainingTime by remember { mutableLongStateOf(countdownEndTimeUtcMillis - currentTime) }
        if (remainingTime <= 0) remainingTime = 0
        LaunchedEffect(Unit) {
            // refresh the time every second
            while (remainingTime > 0) {
                delay(1000)
                // Fixed 1000 ms steps: 2500 goes 1500, 500, then -500, ending the loop and still
                // formatting as zeros.
                remainingTime -= 1000
            }
        }

        Box {
            Text(
                text = formatTimeLeft(remainingTime),
                color = color,
                fontSize = fontSize,
                style = textStyle
            )
        }

    }
}

private fun formatTimeLeft(timeLeft: Long): String {
    // Format the remaining time in days, hours, minutes, and seconds
    val days = TimeUnit.MILLISECONDS.toDays(timeLeft)
    // Modulo strips larger units: 90061000 ms gives 1 day, 25 % 24 = 1 hour, 1 minute, 1 second.
    val hours = TimeUnit.MILLISECONDS.toHours(timeLeft) % 24
    val minutes = TimeUnit.MILLISECONDS.toMinutes(timeLeft) % 60
    val seconds = TimeUnit.MILLISECONDS.toSeconds(timeLeft) % 60
    // Days have no modulo, so 100 or more days prints three digits.
    return String.format(
        Locale.getDefault(),
        "%02d:%02d:%02d:%02d", days, hours, minutes, seconds
    )
}
