/*
 * Base fragment for content pages: a subclass names the page type, and this class inflates and
 * binds the page layout, wires search through setupBindingWithSearch, and forwards back presses to
 * the child fragment in the content frame. The binding exists only between onViewCreated and
 * onDestroyView; content reloads on each resume and is cleared before the view is torn down.
 */
package app.contentpage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.backpress.BackPressHandler
import app.ui.binding.ContentPageBinding
import com.dalvitro.android.domain.usecases.contentPage.ContentPageType
import com.dalvitro.gateway.ui.presentation.base.BaseFragment
import com.dalvitro.gateway.ui.presentation.screen.binding.setupBindingWithSearch
import ui.options.OptionView

abstract class ContentPageFragment : BaseFragment(), BackPressHandler {

    abstract fun getContentPageType(): ContentPageType

    private var binding: ContentPageBinding? = null
    /**
     * Throws if read before onViewCreated or after onDestroyView, because binding is null there.
     */
    private val safeBinding: ContentPageBinding
        get() = binding!!

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?): LinearLayout {
        return ContentPageBinding.inflate(inflater, container, false).root
    }

    override fun onBackPressed(): Boolean {
        // Returns false when the frame holds no fragment or one that does not handle back presses.
        return (childFragmentManager.findFragmentById(safeBinding.contentFrame.id) as? BackPressHandler)?.onBackPressed() ?: false
    }

    override fun onDestroyView() {
        safeBinding.contentPageView.clearContent()
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        safeBinding.contentPageView.reloadContent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = ContentPageBinding.bind(view)
        safeBinding.setupBindingWithSearch(
            getContentPageType(),
            compositeDisposable,
            savedInstanceState,
            parentFragment as? OptionView,
            childFragmentManager
        )
    }
}
