/*
 * Flattens glossary sections into one list of rows: a letter header row, followed by that
 * section's item rows. The type value 1 or 2 tells the two row kinds apart. indexLetterPairs
 * recovers the position of each header letter in the flattened list.
 */
package app.zallefen

import com.dalvitro.android.domain.entity.zallefen.BrandGlossaryItem
import com.dalvitro.android.domain.entity.zallefen.ZalleFenSections

sealed class ZalleFenListItem(val type: Int) {
    companion object Factory {

        fun indexLetterPairs(list: List<ZalleFenListItem>): List<Pair<Int, String>> {
            val pairs = arrayListOf<Pair<Int, String>>()
            // For example, header A with two items followed by header B gives the list [A, item,
            // item, B, …] and the pairs (0, "A"), (3, "B").
            for ((index, element) in list.withIndex()) {
                if (element is BrandGlossarySectionType) {
                    val pair = index to element.letter
                    pairs.add(pair)
                }
            }
            return pairs
        }

        fun toListItems(response: ZalleFenSections): List<ZalleFenListItem> {
            val list = arrayListOf<ZalleFenListItem>()
            for (section in response.zalleFenSection) {
                list.add(BrandGlossarySectionType(section.key))

                // Null items are dropped before indexing, so the first non-null item in each
                // section gets no divider and every later item does.
                for ((index, element) in section.zalleFenItem.filterNotNull().withIndex()) {
                    val item = BrandGlossaryItemType(element, shouldShowDivider = index != 0)
                    list.add(item)
                }
            }
            return list
        }
    }

    data class BrandGlossarySectionType(val letter: String) : ZalleFenListItem(1)
    data class BrandGlossaryItemType(val brandGlossaryItem: BrandGlossaryItem, val shouldShowDivider: Boolean) :
        ZalleFenListItem(2)
}
