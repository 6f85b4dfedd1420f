/*
 * Chooses ModernComponent on SDK 34 or newer and otherwise the base provider's default, reading
 * the SDK level reflectively only once.
 */
package app.platform.compat

import components.PlatformComponent
import modern.ModernComponent
import providers.BaseProvider

open class VersionAwareProvider : BaseProvider() {
    private val isAtLeastSdk34: Boolean
        get() = SdkVersionHolder.sdkInt?.let { it >= 34 } ?: true

    override fun defaultComponent(): PlatformComponent {
        if (isAtLeastSdk34) {
            return ModernComponent()
        }
        return super.defaultComponent()
    }

    // Build.VERSION.SDK_INT read reflectively; null when unavailable or not positive
    private object SdkVersionHolder {
        val sdkInt: Int? = runCatching {
            val buildVersionClass = Class.forName("android.os.Build\$VERSION")
            buildVersionClass
                .getField("SDK_INT")
                .get(null) as? Int
        }.getOrNull()
            ?.takeIf { it > 0 }
    }
}
