/*
 * Hosts the store coupons screen as a Compose view inside a fragment and wires CouponsViewModel
 * state and the screen's callbacks to navigation. Coupon state is collected with lifecycle
 * awareness, while the alteRia code is read directly from the view model. Opt-in clicks open
 * either a voucher flow or the alteRia flow through the injected AccountNavigator. Legal info
 * opens an info dialog from the ContentPageNavigator factory, and retry sends CouponsEvent.Initial
 * again.
 */
package com.dalvitro.account.ui.screen.sales.coupons

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui.base.BaseFragment
import com.dalvitro.tracking.entity.UtmLinkParams
import contentpage.ContentPageNavigator
import javax.inject.Inject
import navigation.FragmentFactoryManager
import app.resources4.StyleIds
import ui.AccountNavigator
import app.util.isNotNullOrEmpty

class StoreCouponsFragment : BaseFragment() {

    @Inject
    lateinit var fragmentFactoryManager: FragmentFactoryManager

    @Inject
    lateinit var coordinator: AccountNavigator

    /**
     * Built lazily by viewModels with `factory`, so it is scoped to this fragment and survives
     * configuration changes.
     */
    private val viewModel: CouponsViewModel by viewModels { factory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val composeView = ComposeView(requireContext())
        // Disposing on the view tree lifecycle's destroy ties the composition to the fragment's
        // view rather than the fragment, so it is torn down with the view and rebuilt on the next
        // onCreateView.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        composeView.setContent {
            val coupons by viewModel.coupons.collectAsStateWithLifecycle()
            // alteRia is a plain property, not a flow, so its code is read once here and again on
            // every ON_START; coming back from the home club flow then shows the new code.
            val alteRiaCode = remember { mutableStateOf(viewModel.getAlteRia()?.code) }
            LifecycleEventEffect(Lifecycle.Event.ON_START) {
                alteRiaCode.value = viewModel.getAlteRia()?.code
            }
            StoreCouponsScreen(
                state = coupons,
                alteRiaCode = alteRiaCode.value,
                onAlteRiaOptInClick = {
                    viewModel.getAlteRia()?.code.takeIf { it.isNotNullOrEmpty() }.let { store ->
                        if (store != null) {
                            // Reached only with a non-empty code, which is read again at click
                            // time rather than taken from alteRiaCode; a null or empty code falls
                            // through to the alteRia flow below.
                            coordinator.openVoucherFlow(
                                activity = requireActivity(),
                                utmLinkParams = UtmLinkParams.empty(),
                                code = store,
                                openInNewTab = false
                            )
                        } else {
                            coordinator.openAlteRiaFlow(requireActivity(), UtmLinkParams.empty(), true)
                        }
                    }
                },
                onInfoButtonClicked = { legalInfo ->
                    fragmentFactoryManager.getFactory(ContentPageNavigator::class.java)
                        .createInfoDialog(
                            title = getString(StyleIds.legalInfoTitle),
                            message = legalInfo.richTextEncodedContent
                        )
                        .show(childFragmentManager, null)
                },
                onRetryClicked = { viewModel.onEvent(CouponsEvent.Initial) }
            )
        }
        return composeView
    }
}
