package dialogs

import android.content.Context
import android.content.DialogInterface
import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity
import app.resources4.StringIds
import app.resources4.StyleIds
import app.ui.recycler.BottomSheetDialogs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dalvitro.gateway.ui.presentation.screen.profile.language.LanguageChangeFragment
import com.dalvitro.gateway.ui.view.contentPage.singlemessage.SingleMessageBottomSheet

object DialogHelper {
    @JvmStatic
    fun showLanguageChangeDialog(
        activity: ComponentActivity,
        languageChangeAcceptedListener: LanguageChangeFragment.ConfirmListener
    ) {
        // Passes the built dialog and the activity lifecycle to
        // BottomSheetDialogs.dismissOnDestroy, then calls show() on the result.
        BottomSheetDialogs.dismissOnDestroy(
            MaterialAlertDialogBuilder(activity, StyleIds.alertDialog)
                .s(activity.getString(StringIds.languageChangeTitle))
                .C(activity.getString(StringIds.languageChangeMessage))
                .K(activity.getString(StringIds.languageChangeConfirm)) { di, _ ->
                    confirmLanguageChange(
                        languageChangeAcceptedListener,
                        di,
                    )
                }
                .E(activity.getString(StringIds.cancel)) { di, _ -> onCancelLanguage(di) }
                .setOnDismissListener { di -> onDismissListener(di) }
                .create(),
            activity.lifecycle
        )
            .show()
    }

    /**
     * The listener is called before the dialog is dismissed.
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

    private fun onDismissListener(di: DialogInterface) {
        di.dismiss()
    }

    /**
     * Title and message may be null. When listener is null, OK triggers no callback.
     */
    fun showMessageDialog(
        context: Context,
        title: String?,
        message: String?,
        listener: ConfirmListener? = null
    ) {
        MaterialAlertDialogBuilder(context, StyleIds.alertDialog).s(title)
            .C(message).K(
                context.getString(
                    StringIds.ok
                )
            ) { _, _ ->
                listener?.onConfirm()
            }
            .create().show()
    }

    /**
     * The tag is the class's simple name, so every sheet shown here shares one tag.
     */
    fun showSingleMessageScreen(fragmentActivity: FragmentActivity, title: String?, message: String?) {
        SingleMessageBottomSheet.newInstance(title, message)
            .h0(fragmentActivity.H1(), SingleMessageBottomSheet::class.simpleName)
    }

    /**
     * OK only calls the listener, while cancel dismisses the dialog itself.
     */
    fun showConfirmDialog(
        context: Context,
        listener: ConfirmListener
    ) {
        MaterialAlertDialogBuilder(context, StyleIds.alertDialog)
            .s(context.getString(StringIds.confirmTitle))
            .C(context.getString(StringIds.confirmMessage))
            .K(
                context.getString(StringIds.ok), DialogInterface.OnClickListener
                { _, _ -> listener.onConfirm() }
            )
            .E(
                context.getString(StringIds.cancel), DialogInterface.OnClickListener
                { dialog, _ -> dialog.dismiss() }
            ).t()
    }

    /**
     * Unlike the other dialogs, texts are passed as resource ids, and the cancel button gets no
     * listener.
     */
    fun showRetryDialog(context: Context, listener: ConfirmListener) {
        MaterialAlertDialogBuilder(context, StyleIds.alertDialog)
            .M(StringIds.retryTitle)
            .B(StringIds.retryMessage)
            .J(StringIds.retryButton) { _, _ -> listener.onConfirm() }
            .D(StringIds.cancel, null)
            .y(false)
            .t()
    }

    /**
     * Callback invoked when the OK or retry button is pressed in these dialogs.
     */
    interface ConfirmListener {
        fun onConfirm()
    }
}
