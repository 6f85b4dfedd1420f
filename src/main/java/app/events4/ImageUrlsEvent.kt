/*
 * Event that carries a non-null list of image URL strings, which may still be empty.
 */
package app.events4

import com.dalvitro.android.data.rxbus.IRxEvent

class ImageUrlsEvent(val imageUrls: List<String>) : IRxEvent
