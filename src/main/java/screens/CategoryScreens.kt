package screens

import com.dalvitro.common.content.Screen
import com.dalvitro.common.content.Screen2

/**
 * The screen whose name this is, so that category tracking can prefix its events with it; a name
 * that no [Screen] has gives a screen of that name alone.
 */
fun String.toCategoryScreenNamePrefix(): Screen2 =
    Screen.values().firstOrNull { it.screenName == this } ?: NamedScreen(this)

private data class NamedScreen(override val screenName: String, override val pageType: String = "") : Screen2
