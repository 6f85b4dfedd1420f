/*
 * Wraps the top banner in AppTheme and picks the tablet or phone layout for the device. It draws
 * nothing when the banner is null.
 */
package com.dalvitro.gateway.ui.view.contentPage.topBannerV2

import androidx.compose.runtime.Composable
import com.dalvitro.android.domain.entity.banner.TopBannerV2
import com.dalvitro.android.domain.entity.contentPage.ContentPage
import com.dalvitro.android.ui.theme.AppTheme
import com.dalvitro.android.util.DeviceUtils

/**
 * onCtaButtonClick defaults to a no-op, so callers may leave it out.
 */
@Composable
fun createTopBannerV2Component(
    topBannerV2: TopBannerV2?,
    onLegalDisclaimerClick: (String) -> Unit,
    onCtaDisclaimerClick: (String) -> Unit,
    onCtaButtonClick: (ContentPage.LinkResponse) -> Unit = {}
) {
    AppTheme {
        // Returning from the AppTheme lambda leaves the theme with no content.
        if (topBannerV2 == null) return@AppTheme

        // Both layouts receive the same banner and callbacks; only DeviceUtils.isTablet() decides
        // between them.
        if (DeviceUtils.isTablet()) {
            TabletTopBannerV2(
                topBannerV2 = topBannerV2,
                onLegalDisclaimerClick = onLegalDisclaimerClick,
                onCtaDisclaimerClick = onCtaDisclaimerClick,
                onCtaButtonClick = onCtaButtonClick,
            )
        } else {
            MobileTopBannerV2(
                topBannerV2 = topBannerV2,
                onLegalDisclaimerClick = onLegalDisclaimerClick,
                onCtaDisclaimerClick = onCtaDisclaimerClick,
                onCtaButtonClick = onCtaButtonClick
            )
        }
    }
}
