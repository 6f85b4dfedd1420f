/*
 * Shows the AlteRia benefits CMS content page as a child fragment. On first creation it gets the
 * content page navigator's factory, builds a page for a benefits request keyed by the app locale's
 * country code, and places it in the container view.
 */
package com.dalvitro.account.ui.screen.alteria

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.ui.base.BaseFragment
import app.ui.binding2.FragmentContainerBinding

import cms.CmsPageRequest

import com.dalvitro.android.util.apollo.toCountryCode

import contentpage.ContentPageNavigator

import javax.inject.Inject

import navigation.FragmentFactoryManager

class AlteRiaBenefitsFragment : BaseFragment() {

    @Inject
    lateinit var fragmentFactoryManager: FragmentFactoryManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentContainerBinding.inflate(inflater, container, false)

        // Skipped on recreation because the child fragment manager restores the earlier child;
        // adding again would stack a duplicate.
        if (savedInstanceState == null) {
            val fragment = fragmentFactoryManager
                .getFactory(ContentPageNavigator::class.java)
                .createContentPageFragment(CmsPageRequest.alteRiaBenefits(appLocale.toCountryCode()), false)
            // Using childFragmentManager ties the page to this fragment's lifecycle, and the id
            // comes from the freshly inflated container.
            childFragmentManager.beginTransaction().replace(binding.fragmentContainer.id, fragment).commit()
        }

        return binding.root
    }
}
