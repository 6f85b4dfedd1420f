/*
 * Shows an error page. The layout's error container receives an ErrorView. Its title and
 * description string resources come from the fragment arguments built by createArguments, and its
 * button runs the listener passed to the constructor.
 */
package app.errorpage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.StringRes
import app.res.LayoutIds
import app.res.ViewIds
import com.dalvitro.android.ui.view.ErrorView
import com.dalvitro.gateway.ui.presentation.base.BaseFragment

class ErrorPageFragment(private val actionButtonClick: View.OnClickListener? = null) : BaseFragment(){
    companion object {
        /**
         * These keys must match the ones read in onCreateView, and the result must be set as this
         * fragment's arguments before it is shown.
         */
        fun createArguments(@StringRes titleStringRes: Int, @StringRes descriptionStringRes: Int): Bundle {
            val bundle = Bundle()
            bundle.putInt("title_string_res", titleStringRes)
            bundle.putInt("description_string_res", descriptionStringRes)
            return bundle
        }
    }

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(LayoutIds.fragment_error, container, false)
    }

    override val screenName: String get() = ErrorPageFragment::class.java.simpleName

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Nothing is added if the base view is null or has no error container.
        view?.findViewById<FrameLayout>(ViewIds.error_container)?.let {
            val errorView = ErrorView(requireContext())

            // set Texts
            errorView.setTitle(arguments?.getInt("title_string_res", 0)!!)
            // If arguments were never set, !! throws here; a missing key yields resource id 0
            // instead.
            errorView.setDescription(arguments?.getInt("description_string_res", 0)!!)

            // set proper click listener
            errorView.setButtonAction(actionButtonClick)
            it.addView(errorView)
        }
        return view
    }

}
