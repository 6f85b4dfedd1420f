/*
 * Lists the four playback commands: start, pause, resume and stop.
 */
package app.model

enum class PlayerAction {
    Start,
    Pause,
    Resume,
    Stop
}
