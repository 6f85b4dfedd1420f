/*
 * Contract for adding and removing playback listeners, pausing, and setting volume or speed per
 * rayAudioId.
 */
package app.player

import app.playback.PlaybackListener

interface PlaybackController {

    fun addListener(listener: PlaybackListener): Boolean

    fun removeListener(listener: PlaybackListener): Boolean

    fun pause()

    fun setVolume(rayAudioId: String, volume: Float)

    fun setSpeed(rayAudioId: String, speed: Float)
}
