/*
 * Builds and shows Material alert dialogs and a single-message bottom sheet from a stateless
 * object, so each call passes in its own Context or activity. Positive buttons hand off to a
 * callback from the caller, either LanguageChangeFragment.ConfirmListener or the nested
 * ConfirmListener, while negative buttons only close the dialog. Only the language-change dialog
 * is passed, together with the activity's lifecycle, to dismissOnDestroy before show is called.
 */
package dialogs

import android.content.Context
import android.content.DialogInterface
import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity
import app.resources4.StringIds
import app.resources4.StyleIds
import android.app.Dialog
import app.ui.recycler.dismissOnDestroy
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dalvitro.gateway.ui.presentation.screen.profile.language.LanguageChangeFragment
import com.dalvitro.gateway.ui.view.contentPage.singlemessage.SingleMessageBottomSheet

object DialogHelper {
    @JvmStatic
    fun showLanguageChangeDialog(
        activity: ComponentActivity,
        languageChangeAcceptedListener: LanguageChangeFragment.ConfirmListener
    ) {
        (Dialog::dismissOnDestroy)(
            MaterialAlertDialogBuilder(activity, StyleIds.alertDialog)
                .setTitle(activity.getString(StringIds.languageChangeTitle))
                .setMessage(activity.getString(StringIds.languageChangeMessage))
                .setPositiveButton(activity.getString(StringIds.languageChangeConfirm)) { di, _ ->
                    confirmLanguageChange(
                        languageChangeAcceptedListener,
                        di,
                    )
                }
                .setNegativeButton(activity.getString(StringIds.cancel)) { di, _ -> onCancelLanguage(di) }
                .setOnDismissListener { di -> onDismissListener(di) }
                .create(),
            activity.lifecycle
        )
            .show()
    }

    /**
     * Runs the caller's confirm callback before dismissing.
     */
    private fun confirmLanguageChange(
        languageChangeAcceptedListener: LanguageChangeFragment.ConfirmListener,
        di: DialogInterface,
    ) {
        languageChangeAcceptedListener.confirm()
        di.dismiss()
    }

    private fun onCancelLanguage(di: DialogInterface) {
        di.dismiss()
    }

    /**
     * Registered as the dismiss listener, so it runs on every close path, including both button
     * handlers.
     */
    private fun onDismissListener(di: DialogInterface) {
        di.dismiss()
    }

    /**
     * listener defaults to null, in which case the safe call skips onConfirm and OK only closes
     * the dialog.
     */
    fun showMessageDialog(
        context: Context,
        title: String?,
        message: String?,
        listener: ConfirmListener? = null
    ) {
        MaterialAlertDialogBuilder(context, StyleIds.alertDialog).setTitle(title)
            .setMessage(message).setPositiveButton(
                context.getString(
                    StringIds.ok
                )
            ) { _, _ ->
                listener?.onConfirm()
            }
            .create().show()
    }

    /**
     * The sheet is tagged with its class's simple name, so it can be found in the fragment manager
     * by that tag.
     */
    fun showSingleMessageScreen(fragmentActivity: FragmentActivity, title: String?, message: String?) {
        SingleMessageBottomSheet.newInstance(title, message)
            .show(fragmentActivity.supportFragmentManager, SingleMessageBottomSheet::class.simpleName)
    }

    fun showConfirmDialog(
        context: Context,
        listener: ConfirmListener
    ) {
        MaterialAlertDialogBuilder(context, StyleIds.alertDialog)
            .setTitle(context.getString(StringIds.confirmTitle))
            .setMessage(context.getString(StringIds.confirmMessage))
            .setPositiveButton(
                context.getString(StringIds.ok), DialogInterface.OnClickListener
                { _, _ -> listener.onConfirm() }
            )
            .setNegativeButton(
                context.getString(StringIds.cancel), DialogInterface.OnClickListener
                { dialog, _ -> dialog.dismiss() }
            ).show()
    }

    /**
     * Takes string resource ids directly. setCancelable(false) stops back presses and outside taps
     * from closing the dialog, so the user must pick Retry or Cancel.
     */
    fun showRetryDialog(context: Context, listener: ConfirmListener) {
        MaterialAlertDialogBuilder(context, StyleIds.alertDialog)
            .setTitle(StringIds.retryTitle)
            .setMessage(StringIds.retryMessage)
            .setPositiveButton(StringIds.retryButton) { _, _ -> listener.onConfirm() }
            .setNegativeButton(StringIds.cancel, null)
            .setCancelable(false)
            .show()
    }

    /**
     * Callback for the positive button of showMessageDialog, showConfirmDialog and
     * showRetryDialog.
     */
    interface ConfirmListener {
        fun onConfirm()
    }
}
