/*
 * Wraps a nullable serialized deeplink string, exposes it as non-null, and compares instances by
 * the raw stored value.
 */
package app.analytics2

import com.google.gson.annotations.SerializedName

class DeepLinkData(
    @SerializedName("deeplink")
    private val _deeplink: String? = "",
) {
    /**
     * Null reads as an empty string here, yet equality still tells null and empty apart.
     */
    val deeplink: String get() = _deeplink ?: ""

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeepLinkData) return false
        if (_deeplink != other._deeplink) return false
        return true
    }

    override fun hashCode(): Int {
        return _deeplink?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "DeepLinkData(_deeplink=$_deeplink)"
    }
}
