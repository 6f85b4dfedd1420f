/*
 * Tracks enabled features as one shared set of their keys; add and remove edit it, and a feature
 * counts as enabled while its key is present.
 */
package app.featureflags

import app.features.Feature

object FeatureFlags {

    @JvmField
    var enabledFeatures: MutableSet<String> = HashSet()

    @JvmStatic
    fun removeFeature(feature: Feature) {
        enabledFeatures.remove(feature.key)
    }

    @JvmStatic
    fun addFeature(feature: Feature) {
        enabledFeatures.add(feature.key)
    }

    @JvmStatic
    fun isFeatureEnabled(feature: Feature): Boolean {
        return enabledFeatures.contains(feature.key)
    }

}
