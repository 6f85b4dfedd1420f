/*
 * Shows a bottom sheet that explains who sells an article, picking one of two HTML texts by a
 * boolean passed in through fragment arguments. Callers create it with newInstance, which stores
 * the flag. onCreateView inflates a toolbar-and-scroll layout, makes the toolbar's navigation icon
 * dismiss the sheet, and renders the chosen text with tappable links.
 */
package app.info

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import app.resources4.StyleIds
import app.ui.binding.ToolbarScrollBinding
import app.ui.recycler.booleanArgument
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

internal class ArticleSellerInfoSheet : BottomSheetDialogFragment() {

    /**
     * The key must match the one newInstance writes into the arguments bundle, or the flag will
     * not be found.
     */
    private val isHome24Article: Boolean by booleanArgument("HOME_24_ARTICLE_EXTRA", true)


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = ToolbarScrollBinding.inflate(inflater, container, false)
        binding.toolbar.setNavigationOnClickListener { dismiss() }
        binding.toolbar.title = getString(StyleIds.articleInfoTitle)
        // The chosen resource text is parsed as HTML in legacy mode with no image getter or tag
        // handler, so only its markup and links are rendered.
        val title = if (isHome24Article) getString(StyleIds.ownArticleInfo) else getString(StyleIds.marketplaceArticleInfo)
        val text = HtmlCompat.fromHtml(title, HtmlCompat.FROM_HTML_MODE_LEGACY, null, null)
        binding.titleView.text = text
        // Without LinkMovementMethod, links parsed from the HTML would look like links but not
        // respond to taps.
        binding.titleView.movementMethod = LinkMovementMethod.getInstance()
        return binding.root
    }

    companion object {
        /**
         * Stores the flag in the fragment arguments rather than a field, so it is still there when
         * the system recreates the fragment.
         */
        fun newInstance(isHome24Article: Boolean): ArticleSellerInfoSheet {
            return ArticleSellerInfoSheet().apply {
                arguments = bundleOf("HOME_24_ARTICLE_EXTRA" to isHome24Article)
            }
        }
    }
}
