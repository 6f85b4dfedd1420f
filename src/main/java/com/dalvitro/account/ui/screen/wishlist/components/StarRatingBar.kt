/*
 * Draws a row of five stars from a float rating: full stars, at most one half star, then empty
 * stars; RatingBar adds a count label beside it. StarRatingBar rounds the fractional part of the
 * rating to one decimal, then either rounds the rating to a whole number or keeps it and sets a
 * half-star flag, and the star loop reads both.
 */
package com.dalvitro.account.ui.screen.wishlist.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.dalvitro.account.R
import com.dalvitro.android.ui.theme.AppColors
import com.dalvitro.android.ui.theme.FontSizes

import java.math.BigDecimal
import java.math.RoundingMode

import kotlin.math.roundToInt

@Composable
fun StarRatingBar(rating: Float) {
    // `%` keeps the sign of rating, so a negative rating gives a negative remainder, which the
    // next step shifts into 0..1.
    val remainder = rating % 1f
    val n = if (remainder != 0f && java.lang.Math.signum(remainder) != java.lang.Math.signum(1.0f)) {
        remainder + 1.0f
    } else {
        remainder
    }
    // Going through the string form rounds to one decimal HALF_DOWN, so a fraction of 0.25 becomes
    // 0.2.
    val floatingPointNumber: Float = BigDecimal(n.toString()).setScale(1, RoundingMode.HALF_DOWN).toFloat()
    var isHalfStar = false
    // Any non-zero rounded fraction marks a half star here, but the branch below may clear it
    // again.
    if (floatingPointNumber > 0.0f) {
        isHalfStar = true
    }
    // A fraction close to a whole number is rounded away; otherwise a half star follows the full stars.
    val convertedRating = if (floatingPointNumber <= 0.2f || floatingPointNumber >= 0.8f) {
        isHalfStar = false
        rating.roundToInt().toFloat()
    } else {
        rating
    }

    Row(
        modifier = Modifier.selectableGroup(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // For rating 3.5, stars 1 to 3 are full, star 4 is the half star and star 5 is empty; for
        // 2.1 the rating becomes 2, giving two full stars and three empty ones.
        for (starNumber in 1..5) {
            if (starNumber <= convertedRating) {
                Star(AppColors.colorTone40)
            } else {
                if (isHalfStar) {
                    HalfStar()
                    // Cleared after the first use, so at most one half star is drawn.
                    isHalfStar = false
                } else {
                    Star(AppColors.colorTone41)
                }
            }
        }
    }
}

@Composable
private fun Star(tint: Color) {
    Icon(
        painter = painterResource(R.drawable.ic_star_2),
        contentDescription = null,
        modifier = Modifier.size(16.dp),
        tint = tint
    )
}

@Composable
private fun HalfStar() {
    Image(
        painter = painterResource(R.drawable.ic_star_half_2),
        contentDescription = null,
        modifier = Modifier.padding(bottom = 0.5.dp).size(16.dp)
    )
}

/**
 * Nothing is drawn when rating is zero or below, or NaN.
 */
@Composable
fun RatingBar(
    modifier: Modifier = Modifier,
    rating: Float,
    ratingCount: String
) {
    if (rating > 0f) {
        Row(
            modifier = modifier,
            verticalAlignment = Alignment.CenterVertically
        ) {
            StarRatingBar(rating)
            Text(
                text = ratingCount,
                modifier = Modifier.padding(start = 8.dp),
                color = AppColors.colorTone07,
                fontSize = FontSizes.fontSize14,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}
