/*
 * Gson target for one force-update screen entry, with SerializedName keys matching the snake_case
 * JSON fields; findScreenDetail copies each parsed entry into a ForceUpdateScreen.
 */
package app.config

import com.google.gson.annotations.SerializedName
import java.io.Serializable

internal data class ScreenDetail(
    val title: String,
    @SerializedName("subtitle")
    val subTitle: String,
    @SerializedName("screen_name")
    val screenName: String,
    @SerializedName("cta_title")
    val ctaTitle: String,
    @SerializedName("cta_link")
    val ctaLink: String,
    @SerializedName("deprecated_version")
    val deprecatedVersion: String,
    @SerializedName("update_deadline")
    val updateDeadline: String
) : Serializable
