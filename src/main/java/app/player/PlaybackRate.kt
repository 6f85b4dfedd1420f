/*
 * Lists fixed playback speeds from a quarter to double, plus an UNKNOWN value.
 */
package app.player

enum class PlaybackRate {
    UNKNOWN, RATE_0_25, RATE_0_5, RATE_1, RATE_1_5, RATE_2
}
