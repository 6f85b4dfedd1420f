/*
 * Hosts two sales sections, webshop and offline store, in one screen and lets the user switch
 * between them with a two-button toggle group. The launching intent picks which button starts
 * checked. Each check runs selectSection, which puts that section's fragment into the container
 * through one fragment transaction. The offline store section also shows a text button, and that
 * button opens either a voucher flow or an alteRia flow depending on the stored status read from
 * SalesViewModel.
 */
package com.dalvitro.account.ui.screen.sales

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.ui.base.BaseActivity2
import buttons.IconToggleListener
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup
import com.dalvitro.account.ui.screen.sales.coupons.StoreCouponsFragment
import com.dalvitro.android.util.applySystemBarInsets
import com.dalvitro.tracking.entity.UtmLinkParams
import contentpage.ContentPageNavigator
import app.ui.binding2.ButtonGroupToolbarBinding
import navigation.FragmentFactoryManager
import ui.AccountNavigator
import app.util.isNotNullOrEmpty

// Hosts the webshop and offline store sections
class SalesAndCampaignActivity : BaseActivity2() {
    companion object {
        /**
         * The section key is stored under "extra_initial_section", and onCreate compares it with
         * the same literal strings, so the keys here and in that when must stay identical.
         */
        private fun createIntent(context: Context, initialSection: String): Intent {
            val intent = Intent(context, SalesAndCampaignActivity::class.java)
            intent.putExtra("extra_initial_section", initialSection)
            return intent
        }

        fun createOfflineStoreIntent(context: Context): Intent = createIntent(context, "OFFLINE_STORE")

        fun createWebshopIntent(context: Context): Intent = createIntent(context, "WEBSHOP")
    }

    /**
     * These two, and the inherited viewModelFactory, must be assigned before onCreate runs, because
     * onCreate reads viewModel and the view model is built from viewModelFactory.
     */
    lateinit var fragmentFactoryManager: FragmentFactoryManager

    lateinit var coordinator: AccountNavigator

    private val viewModel: SalesViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ButtonGroupToolbarBinding.inflate(layoutInflater)
        binding.applySystemBarInsets()
        setContentView(binding.root)
        // This listener is registered before selectSectionButton runs, so the programmatic check
        // made there loads the first fragment.
        binding.buttonGroup.addOnButtonCheckedListener { group, checkedId, isChecked ->
            onSectionChecked(binding, group, checkedId, isChecked)
        }
        binding.toolbar.setNavigationOnClickListener { view ->
            onCloseClicked(view)
        }

        binding.secondaryButton.addOnCheckedChangeListener(IconToggleListener())
        binding.primaryButton.addOnCheckedChangeListener(IconToggleListener())
        val sectionParameter = intent.getStringExtra("extra_initial_section")

        // A missing or unknown extra falls back to the webshop button, so a null value selects
        // secondaryButton.
        val selectedSectionButton = when (sectionParameter) {
            "OFFLINE_STORE" -> binding.primaryButton
            "WEBSHOP" -> binding.secondaryButton
            else -> binding.secondaryButton
        }

        selectSectionButton(binding, selectedSectionButton)
        // When coupons are disabled the toggle group is hidden, but the initial section above has
        // already been loaded and stays visible.
        binding.buttonGroup.isVisible = viewModel.isSectionToggleVisible()
        binding.textButton.setOnClickListener(::onShowQrCodeClicked)
    }

    private fun onSectionChecked(
        binding: ButtonGroupToolbarBinding,
        group: MaterialButtonToggleGroup?,
        checkedId: Int,
        isChecked: Boolean
    ) {
        selectSection(binding, isChecked, checkedId)
    }

    private fun onCloseClicked(view: View?) {
        finish()
    }

    private fun onShowQrCodeClicked(view: View) {
        openAlteRiaPage()
    }

    /**
     * The toggle group reports both the newly checked and the unchecked button, and only the
     * checked event acts, so each switch runs one transaction. The webshop shows a content page
     * without its own toolbar and hides the text button, while the offline store shows coupons and
     * reveals it.
     */
    private fun selectSection(binding: ButtonGroupToolbarBinding, isChecked: Boolean, checkedId: Int) {
        if (isChecked) {
            when (checkedId) {
                binding.secondaryButton.id -> {
                    replaceSectionFragment(binding, "WEBSHOP") {
                        fragmentFactoryManager
                            .getFactory(ContentPageNavigator::class.java)
                            .createContentPageFragment(viewModel.getOnlineSalesContentPageId(), showToolbar = false)
                    }
                    binding.textButton.isVisible = false
                }

                binding.primaryButton.id -> {
                    replaceSectionFragment(binding, "OFFLINE_STORE") {
                        StoreCouponsFragment()
                    }
                    binding.textButton.isVisible = true
                }
            }
        }
    }

    private fun openAlteRiaPage() {
        val alteRia = viewModel.alteRia
        val code = alteRia?.code
        // A non-empty stored code opens the voucher flow with that code, while a null status or an
        // empty code opens the alteRia flow instead.
        if (code.isNotNullOrEmpty()) {
            coordinator.openVoucherFlow(this, UtmLinkParams.empty(), code, false)
        } else {
            coordinator.openAlteRiaFlow(this, UtmLinkParams.empty(), true)
        }
    }

    private fun replaceSectionFragment(
        binding: ButtonGroupToolbarBinding,
        tag: String,
        createFragment: () -> Fragment
    ) {
        // Any fragment in the container under another tag is removed in the same transaction that
        // shows or adds the requested one. A fragment already registered under the requested tag
        // is shown rather than added again, so the container never holds two copies of one
        // section.
        with(supportFragmentManager.beginTransaction()) {
            // Remove all previous sections in the FragmentContainer (only 1 at max)
            supportFragmentManager.findFragmentById(binding.fragmentContainer.id)?.let { existing ->
                if (existing.tag != tag) remove(existing)
            }
            val sectionFragment = supportFragmentManager.findFragmentByTag(tag)

            if (sectionFragment != null) {
                // Fragment exists already (reuse)
                show(sectionFragment)
            } else {
                // Add new fragment
                add(binding.fragmentContainer.id, createFragment(), tag)
            }
            commit()
        }
    }

    private fun selectSectionButton(binding: ButtonGroupToolbarBinding, button: MaterialButton) {
        // The container is made visible before the check, because the check fires the listener
        // that fills it.
        binding.fragmentContainer.isVisible = true
        binding.buttonGroup.check(button.id)
    }
}
