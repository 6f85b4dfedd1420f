/*
 * Shows a fixed list of voucher items in a RecyclerView, inflating one countdown card per row and
 * filling it through bindVoucherItem. The three callbacks passed to the constructor are shared by
 * every row, so each card's CTA, code copy and disclaimer clicks report to the same owner.
 */
package contentpage.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CountdownCardBinding2 as CountdownCardBinding
import com.dalvitro.android.domain.entity.contentPage.ContentPage.LinkResponse
import com.dalvitro.android.domain.entity.contentPage.ContentPage.VoucherPromotions.VoucherItem
import com.dalvitro.android.util.getLayoutInflater

class VoucherPromotionAdapter(
    private val items: List<VoucherItem>,
    private val itemClickAction: (LinkResponse) -> Unit,
    private val codeCopyAction: (String) -> Unit,
    private val disclaimerLabelAction: (String, String) -> Unit,
) : RecyclerView.Adapter<VoucherPromotionAdapter.VoucherViewHolder>() {


    /**
     * position indexes straight into items, which cannot change after construction, so binding
     * stays in step with getItemCount.
     */
    override fun onBindViewHolder(holder: VoucherViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VoucherViewHolder {
        val binding = CountdownCardBinding.inflate(parent.getLayoutInflater(), parent, false)
        return VoucherViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    /**
     * Inner so each holder reads the adapter's callbacks directly when it binds.
     */
    inner class VoucherViewHolder(private val binding: CountdownCardBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(voucherItem: VoucherItem) {
            binding.bindVoucherItem(voucherItem, itemClickAction, codeCopyAction, disclaimerLabelAction)
        }

    }
}
