/*
 * Shows a code passed in as a fragment argument inside a bottom sheet, drawn as a QR image.
 * onCreateView inflates the card layout, puts the code into the title and decides whether the
 * coupons card is shown. onViewCreated then asks the view model to generate the matrix and
 * observes its result, which handleQrState routes to showQrCode or showError. Both render paths go
 * through the nullable binding, so a result arriving after onDestroyView has cleared it changes
 * nothing.
 */
package com.dalvitro.account.ui.screen.alteria

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.ui.binding2.ScrollCardBinding
import com.dalvitro.account.ui.screen.sales.coupons.isCouponsEnabled
import com.dalvitro.android.ui.dialog.BaseBottomSheetDialogFragment
import com.dalvitro.common.content.ContentRepository
import design.Dimens
import design.Drawables
import app.ui.recycler.booleanArgument
import app.ui.recycler.requiredStringArgument
import app.ui.recycler.setupBottomSheetDialogUI
import javax.inject.Inject
import com.google.zxing.common.BitMatrix as QrCodeBitmap
import app.resources4.StyleIds
import ui.AccountNavigator

/**
 * Fragment for displaying AlteRia code as QR Code
 */
class AlteRiaCodeFragment : BaseBottomSheetDialogFragment() {
    /**
     * Read from the arguments bundle under HOME_CLUB_CODE_KEY, which newInstance fills in.
     */
    private val alteRiaCode: String by requiredStringArgument(Args.HOME_CLUB_CODE_KEY)
    /**
     * When the key is absent this reads as true, so the coupons card is only suppressed when a
     * caller passes false.
     */
    private val showCouponsEntryPoint: Boolean by booleanArgument(Args.SHOW_COUPONS_ENTRY_POINT_KEY, defaultValue = true)

    @Inject
    lateinit var coordinator: AccountNavigator

    @Inject
    lateinit var buildContext: ContentRepository

    /**
     * Generate QR code ViewModel
     */
    private val viewModel: AlteRiaQrCodeViewModel by viewModels { factory }

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no reference to a
     * destroyed view hierarchy.
     */
    private var codeScreenBinding: ScrollCardBinding? = null
    /**
     * A new observer is created for each view in onViewCreated, and onHiddenChanged forwards the
     * hidden flag to it.
     */
    private var systemBarsController: WindowBrightnessObserver? = null

    /**
     * Lazily read code size from resources
     */
    private val codeSizeLazy: Int by lazy {
        resources.getDimensionPixelSize(Dimens.qrcodeSize)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = ScrollCardBinding.inflate(inflater, container, false)
        codeScreenBinding = root

        with(root) {
            toolbar.setNavigationOnClickListener(::onNavigationClick)
            titleText.text = getString(StyleIds.resT1, alteRiaCode)

            // The card shows only when both conditions hold. For example, a caller flag of true
            // with coupons disabled hides it. Both branches set visibility explicitly.
            if (showCouponsEntryPoint && isCouponsEnabled(buildContext)) {
                card.isVisible = true
                card.setOnClickListener(::onStoreCouponsClick)
            } else {
                card.isVisible = false
            }

            setupBottomSheetDialogUI(this)

            return this.root
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        systemBarsController = null
        codeScreenBinding = null
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        systemBarsController?.applyHiddenState(hidden)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Generation is requested every time a view is created. Observing with viewLifecycleOwner
        // stops delivery once that view is destroyed.
        viewModel.generateQrCode(qrCodeSize = codeSizeLazy, code = alteRiaCode)
        viewModel.result.observe(viewLifecycleOwner, ::handleQrState)

        // Registering on the view lifecycle, not the fragment lifecycle, ties the observer to each
        // view instance.
        systemBarsController = WindowBrightnessObserver(requireActivity().window).also {
            viewLifecycleOwner.lifecycle.addObserver(it)
        }
    }

    /**
     * Handle QR code generation state changes:
     * show QR code on [AlteRiaQrCodeViewModel.QrCodeState.Success.result],
     * show error on [AlteRiaQrCodeViewModel.QrCodeState.Error].
     */
    private fun handleQrState(state: AlteRiaQrCodeViewModel.QrCodeState) {
        when (state) {
            is AlteRiaQrCodeViewModel.QrCodeState.Success -> showQrCode(state.result)

            AlteRiaQrCodeViewModel.QrCodeState.Error -> showError()
        }
    }

    /**
     * Handle navigation icon clicks.
     */
    private fun onNavigationClick(view: View) {
        dismiss()
    }

    private fun onStoreCouponsClick(view: View) {
        coordinator.openSalesAndCampaigns(requireActivity())
    }

    /**
     * Refresh this [Fragment] UI to show [qrCode]
     */
    private fun showQrCode(qrCode: QrCodeBitmap) {
        codeScreenBinding?.run {
            descriptionText.isVisible = false

            iconImage.setImageBitmap(
                Bitmap
                    .createBitmap(qrCode.getWidth(), qrCode.getHeight(), Bitmap.Config.RGB_565)
                    .apply {
                        // Each matrix cell becomes one pixel, black when set and white when clear.
                        // For a size of 300 that is 90,000 setPixel calls on the main thread.
                        for (x in 0 until codeSizeLazy) {
                            for (y in 0 until codeSizeLazy) {
                                setPixel(x, y, if (qrCode.get(x, y)) Color.BLACK else Color.WHITE)
                            }
                        }
                    },
            )
        }
    }

    /**
     * Refresh this [Fragment] UI to show error.
     */
    private fun showError() {
        // Reveals the description text and swaps the image for a static drawable, leaving any
        // earlier QR bitmap replaced.
        codeScreenBinding?.run {
            descriptionText.isVisible = true
            iconImage.setImageResource(Drawables.doc)
        }
    }

    companion object {
        private object Args {
            const val HOME_CLUB_CODE_KEY = "alteRiaCode"
            const val SHOW_COUPONS_ENTRY_POINT_KEY = "SHOW_COUPONS_ENTRY_POINT_KEY"
        }

        /**
         * Packs both values into the arguments bundle, so they survive fragment recreation and are
         * read back by the argument delegates above.
         */
        fun newInstance(
            code: String,
            showCouponsEntryPoint: Boolean,
        ): AlteRiaCodeFragment {
            return AlteRiaCodeFragment().also { fragment ->
                fragment.arguments = bundleOf(
                    Args.HOME_CLUB_CODE_KEY to code,
                    Args.SHOW_COUPONS_ENTRY_POINT_KEY to showCouponsEntryPoint,
                )
            }
        }
    }
}
