/*
 * Lists voucher cards inside an inflated empty layout, one card per added item, each bound with
 * the callbacks held at that moment. The promotion being shown is kept in the view's tag, and
 * callers clear and re-add items to show new content.
 */
package contentpage.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.ui.binding.CountdownCardBinding2 as CountdownCardBinding
import app.ui.binding.EmptyLinearBinding
import com.dalvitro.android.domain.entity.contentPage.ContentPage.DyVoucherPromotion
import com.dalvitro.android.domain.entity.contentPage.ContentPage.LinkResponse
import com.dalvitro.android.domain.entity.contentPage.ContentPage.VoucherPromotions.VoucherItem
import com.dalvitro.android.util.getLayoutInflater

class VoucherPromotionView(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /**
     * Set these before addVoucherItem: each card captures the values when it is bound, so later
     * changes do not reach existing cards.
     */
    internal var ctaClickAction: ((LinkResponse) -> Unit)? = null
    internal var codeClickAction: ((String) -> Unit)? = null
    internal var disclaimerLabelClickAction: ((String, String) -> Unit)? = null

    private val binding = EmptyLinearBinding.inflate(LayoutInflater.from(context),this, true)

    /**
     * Backed by the view's tag, so a tag of another type makes the getter throw.
     */
    var promotion: DyVoucherPromotion?
        get() = tag as DyVoucherPromotion?
        set(value) { tag = value }

    fun addVoucherItem(voucherItem: VoucherItem) {
        CountdownCardBinding.inflate(this.getLayoutInflater(), this, false).apply {
            bindVoucherItem(voucherItem, ctaClickAction, codeClickAction, disclaimerLabelClickAction)
            binding.root.addView(root)
        }
    }

    fun clearVoucherItems() {
        binding.root.removeAllViews()
    }

}
