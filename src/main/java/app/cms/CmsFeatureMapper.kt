/*
 * Hands a CmsFeature back typed as AppLifecycle, with no conversion.
 */
package app.cms

import app.core.di.AppLifecycle
import com.dalvitro.cms.CmsFeature

class CmsFeatureMapper {
    fun asFeature(feature: CmsFeature): AppLifecycle {
        return feature
    }
}
