/*
 * Shows a glossary section's letter in the badge label, and a null section leaves the label empty.
 */
package brand.glossary.ui

import androidx.recyclerview.widget.RecyclerView
import app.binding.BadgeBinding
import app.zallefen.ZalleFenListItem

class BrandGlossaryHeaderViewHolder(private val binding: BadgeBinding): RecyclerView.ViewHolder(binding.root) {

    fun bind(type: ZalleFenListItem.BrandGlossarySectionType?){
        binding.label.text = type?.letter
    }
}
