/*
 * Shows safety and product resources for one product SKU in a bottom sheet. newInstance stores the
 * SKU in the arguments, and the view model is built from this fragment and those arguments, so the
 * fragment must be created through newInstance or requireArguments throws. The view inflates a
 * toolbar layout that hosts a ComposeView. That view renders the screen from the view model's
 * state flow and forwards the screen's callback as SafetyAction.Dismiss.
 */
package com.dalvitro.gateway.ui.presentation.screen.pdp.safety

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui.recycler.setupBottomSheetView
import com.dalvitro.android.ui.dialog.BaseBottomSheetDialogFragment
import com.dalvitro.android.ui.theme.AppTheme
import app.ui.binding.ToolbarBinding2 as ToolbarBinding
import javax.inject.Inject
import resources.R

class SafetyAndProductResourcesFragment : BaseBottomSheetDialogFragment() {

    /**
     * This must be injected before viewModel is first read, because the factory lambda below runs
     * lazily on that first access.
     */
    @Inject
    lateinit var assistedFactory: SafetyViewModelFactory.SafetyViewModelCreator
    private val viewModel: SafetyViewModel by viewModels {
        assistedFactory.create(this, requireArguments())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ToolbarBinding.inflate(inflater, container, false).apply {
            toolbar.setNavigationOnClickListener { dismiss() }
            toolbar.setTitle(getString(R.string.secondary_navigation_safety_and_product_resources))

            this@SafetyAndProductResourcesFragment.setupBottomSheetView(root)

            composeView.apply {
                // Ties the composition to the fragment's view lifecycle, so it is disposed when
                // the view is destroyed.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    AppTheme {
                        SafetyAndProductResourcesScreen(
                            state = viewModel.state.collectAsStateWithLifecycle().value
                        ) {
                            // The screen's callback goes to the view model, while the toolbar's
                            // navigation button calls dismiss() directly.
                            viewModel.dispatch(SafetyAction.Dismiss)
                        }
                    }
                }
            }
        }.root
    }

    companion object {
        private const val ARG_PRODUCT_SKU = "sku"
        fun newInstance(sku: String) = SafetyAndProductResourcesFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_PRODUCT_SKU, sku)
            }
        }
    }
}
