/*
 * Shows voucher and member information in a bottom sheet, rendering Compose content inside a
 * view-binding layout. newInstance stores the banner and member flag in the argument Bundle, and
 * the properties read them back from there. The binding is held only from onViewCreated to
 * onDestroyView. The toolbar's navigation icon dismisses the sheet. The Compose click starts the
 * account flow through the injected navigator and a result launcher whose result is ignored.
 */
package com.dalvitro.gateway.ui.presentation.screen.pdp.voucher

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.dalvitro.android.domain.entity.banner.VoucherBanner
import com.dalvitro.android.ui.dialog.BaseBottomSheetDialogFragment
import com.dalvitro.android.ui.theme.AppTheme
import app.ui.binding.ToolbarBinding2 as VoucherInfoDialogBinding
import app.di5.GatewayComponentHolder
import app.ui.recycler.booleanArgument
import app.ui.recycler.setupBottomSheetView
import resources.R
import ui.AccountNavigator
import app.util.getSerializableCompat
import javax.inject.Inject

/**
 * Bottom sheet dialog that shows information about a voucher
 * and the Home Club member discount.
 */
class VoucherInfoDialogFragment : BaseBottomSheetDialogFragment() {

    /**
     * Set by the injection in init, so it is ready before any lifecycle callback uses it.
     */
    @Inject
    lateinit var accountCoordinator: AccountNavigator

    private var binding: VoucherInfoDialogBinding? = null

    /**
     * Registering in a field initializer meets the rule that registration happens before the
     * fragment is created.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { }

    init {
        GatewayComponentHolder.gatewayComponent.inject(this)
    }

    /**
     * Read from the arguments on each access; it is null when newInstance was given a null banner.
     */
    private val voucherBanner: VoucherBanner?
        get() = requireArguments().getSerializableCompat(KEY_VOUCHER_BANNER, VoucherBanner::class.java)

    /**
     * Falls back to false when the key is missing from the arguments.
     */
    private val isAlteRiaMember: Boolean by booleanArgument(KEY_IS_HOME_CLUB_MEMBER, false)

    companion object {
        private const val KEY_VOUCHER_BANNER = "KEY_VOUCHER_BANNER"
        private const val KEY_IS_HOME_CLUB_MEMBER = "KEY_IS_HOME_CLUB_MEMBER"

        // Keeping both values in arguments lets them survive recreation of the fragment.
        fun newInstance(voucherBanner: VoucherBanner?, isAlteRiaMember: Boolean): VoucherInfoDialogFragment {
            return VoucherInfoDialogFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(KEY_VOUCHER_BANNER, voucherBanner)
                    putBoolean(KEY_IS_HOME_CLUB_MEMBER, isAlteRiaMember)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return VoucherInfoDialogBinding.inflate(inflater, container, false).root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing after super drops the view reference once the view is gone.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupView dereferences binding with !!, so it must run after this assignment.
        binding = VoucherInfoDialogBinding.bind(view)
        setupView()
    }

    private fun setupView() {
        setupBottomSheetView(view)

        binding!!.run {
            toolbar.title = getString(R.string.voucher_info_title)

            toolbar.setNavigationOnClickListener(::onNavigationClick)

            composeView.apply {
                // The composition reads both values from the arguments when it runs.
                setContent {
                    AppTheme {
                        VoucherInfoDrawerComponent(
                            voucherBanner = voucherBanner,
                            isAlteRiaMember = isAlteRiaMember,
                            onAlteRiaClick = ::startAccountFlow
                        )
                    }
                }
            }
        }
    }

    /**
     * The unused parameter matches the click listener signature needed for the method reference.
     */
    private fun onNavigationClick(v: View) {
        dismiss()
    }

    private fun startAccountFlow() {
        // Passing the launcher routes the activity's result back to this fragment's empty
        // callback.
        accountCoordinator.launchAlteRia(resultLauncher, requireContext())
    }

}
