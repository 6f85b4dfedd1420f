/*
 * Navigator base for profile screens, generic over the hosting FragmentActivity so that subclasses
 * such as ProfileActivityPresenter can pin the type. It starts the main activity and can show a
 * retry snackbar anchored on a WebView.
 */
package com.dalvitro.gateway.ui.presentation.screen.profile

import android.view.View
import android.webkit.WebView
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity
import com.google.android.material.snackbar.Snackbar
import com.dalvitro.android.util.dismissOnDestroy as prepareFor
import com.dalvitro.gateway.ui.presentation.base.Navigator
import com.dalvitro.gateway.ui.presentation.screen.main.MainFragmentActivity
import resources.R

open class ProfilePresenter<A : FragmentActivity>(activity: A) : Navigator<A>(activity) {

  fun navigateToMain() {
    activity.startActivity(MainFragmentActivity.createIntent(activity))
  }

  /**
   * LENGTH_INDEFINITE keeps the snackbar up until the retry action or another dismissal. It is
   * passed through prepareFor, imported as dismissOnDestroy, with the same WebView before show.
   * The method is open so subclasses can replace it.
   */
  open fun showRetrySnackbar(view: WebView, @StringRes errorTitle: Int, retryClickListener: View.OnClickListener) {
    Snackbar.make(view, errorTitle, Snackbar.LENGTH_INDEFINITE)
      .setActionTextColor(activity.getColor(R.color.snackbar_action))
      .setAction(activity.getString(R.string.retry), retryClickListener)
      .prepareFor(view)
      .show()
  }
}
