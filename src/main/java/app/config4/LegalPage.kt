package app.config4

import java.io.Serializable

/**
 * Serializable, so every field type must stay serializable; all are Strings now.
 */
data class LegalPage(
  @wh.c_2("id") val id: String = "",
  @wh.c_2("link") val link: String = "",
  @wh.c_2("browser_link") val browserLink: String = "",
  @wh.c_2("content_page_id") val contentPageId: String = "",
  @wh.c_2("title") val title: String = "",
  @wh.c_2("icon_android") val iconAndroid: String = ""
) : Serializable
