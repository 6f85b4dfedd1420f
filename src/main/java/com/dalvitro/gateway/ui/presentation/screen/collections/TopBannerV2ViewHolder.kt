/*
 * Hosts the version-two top banner in a list row through a Compose view. Each bind replaces the
 * composition with one built from the given banner and forwards both disclaimer clicks.
 */
package com.dalvitro.gateway.ui.presentation.screen.collections

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ComposeHostBinding
import com.dalvitro.android.domain.entity.banner.TopBannerV2
import com.dalvitro.gateway.ui.view.contentPage.topBannerV2.createTopBannerV2Component

class TopBannerV2ViewHolder(
    private val binding: ComposeHostBinding,
    private var onLegalDisclaimerClick: ((String) -> Unit)?,
    private var onCtaDisclaimerClick: ((String) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(bannerV2: TopBannerV2) {
        binding.composeHost.setContent {
            createTopBannerV2Component(
                bannerV2,
                { onLegalDisclaimerClick?.invoke(it) },
                { onCtaDisclaimerClick?.invoke(it) }
            )
        }
    }
}
