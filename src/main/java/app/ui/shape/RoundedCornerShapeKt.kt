/*
 * Builds RoundedCornerShape instances from CornerSize values. The helpers either apply one size to
 * all four corners or take a separate absolute size for each corner.
 */
package app.ui.shape

import androidx.compose.ui.unit.Dp

fun percentCornerShape(percent: Int) = allCornersShape(percentCornerSize(percent))

fun allCornersShape(corner: CornerSize) = RoundedCornerShape(corner, corner, corner, corner)

fun sizedCornerShape(size: Float) = allCornersShape(absoluteCornerSize(size))

/**
 * Each corner defaults to Dp.n(0f), and corners are given in topStart, topEnd, bottomEnd,
 * bottomStart order.
 */
fun customCornerShape(topStart: Float = Dp.n(0f),
                      topEnd: Float = Dp.n(0f),
                      bottomEnd: Float = Dp.n(0f),
                      bottomStart: Float = Dp.n(0f)) = RoundedCornerShape(
    absoluteCornerSize(topStart),
    absoluteCornerSize(topEnd),
    absoluteCornerSize(bottomEnd),
    absoluteCornerSize(bottomStart))

/**
 * Returns the same shared instance on every call.
 */
fun getPillShape() = PillShape

/**
 * percentCornerShape(50) makes each corner half of Size.h, which rounds the ends into a pill.
 */
private val PillShape = percentCornerShape(50)
