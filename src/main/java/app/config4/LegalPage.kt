/*
 * Describes one legal page as Gson reads it from snake_case JSON keys; every field defaults to an
 * empty string, and the class is java.io.Serializable.
 */
package app.config4

import java.io.Serializable

data class LegalPage(
  @com.google.gson.annotations.SerializedName("id") val id: String = "",
  @com.google.gson.annotations.SerializedName("link") val link: String = "",
  @com.google.gson.annotations.SerializedName("browser_link") val browserLink: String = "",
  @com.google.gson.annotations.SerializedName("content_page_id") val contentPageId: String = "",
  @com.google.gson.annotations.SerializedName("title") val title: String = "",
  @com.google.gson.annotations.SerializedName("icon_android") val iconAndroid: String = ""
) : Serializable
