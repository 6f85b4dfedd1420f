/*
 * Profile presenter bound to a plain FragmentActivity, adding nothing to ProfilePresenter.
 */
package com.dalvitro.gateway.ui.presentation.screen.profile

import androidx.fragment.app.FragmentActivity

class ProfileActivityPresenter(activity: FragmentActivity) : ProfilePresenter<FragmentActivity>(activity)
