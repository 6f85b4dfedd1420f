/*
 * Renders search result items in a RecyclerView; each row shows a name, an optional image and an
 * optional results count. Tapping a row passes its item to the callback. The showResultsCount flag
 * applies to every row and changes only through setItems. clearItems empties the list but leaves
 * the flag as it was.
 */
package app.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SearchResultItemBinding
import app.imageloading.ImageSize
import app.imageloading.ImageLoader.loadForSize
import app.resources4.PluralsRes
import com.dalvitro.android.domain.entity.search.SearchResultItem

class SearchResultAdapter constructor(
  private val itemClick: (SearchResultItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  private var items: List<SearchResultItem> = emptyList()
  /**
   * Starts as true and is read by each row when it is bound.
   */
  private var showResultsCount = true

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    val binding = SearchResultItemBinding.inflate(inflater, parent, false)
    return SearchResultViewHolder(binding, itemClick)
  }

  fun clearItems() {
    items = emptyList()
    notifyDataSetChanged()
  }

  /**
   * The flag is set before the refresh so that rebound rows already see the new value.
   */
  fun setItems(items: List<SearchResultItem>, showResultsCount: Boolean) {
    this.showResultsCount = showResultsCount
    this.items = items
    notifyDataSetChanged()
  }

  override fun getItemCount(): Int {
    return items.size
  }

  /**
   * The cast holds because onCreateViewHolder creates only SearchResultViewHolder.
   */
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    (holder as SearchResultViewHolder)
      .bind(items[position])
  }

  private inner class SearchResultViewHolder(
    private val binding: SearchResultItemBinding,
    private val itemClick: (SearchResultItem) -> Unit
  ) : RecyclerView.ViewHolder(binding.root) {

    fun bind(searchResultItem: SearchResultItem) {
      itemView.setOnClickListener {
        itemClick.invoke(searchResultItem)
      }

      binding.nameTextView.text = searchResultItem.name
      // Visibility is set in both branches because views are reused across rows.
      if (searchResultItem.image.isNullOrEmpty()) {
        binding.articleSuggestionImage.visibility = View.GONE
      } else {
        binding.articleSuggestionImage.visibility = View.VISIBLE
        loadForSize(searchResultItem.image, binding.articleSuggestionImage, ImageSize.QUARTER_WIDTH)
      }
      if (showResultsCount) {
        binding.resultsCountTextView.visibility = View.VISIBLE
        val resultsCount = searchResultItem.resultsCount
        // A null count leaves the text empty while the view stays visible. For example, a count of
        // 3 picks the plural form for 3 and fills 3 into the string.
        val resultString = if (resultsCount != null) {
          itemView.context.resources.getQuantityString(PluralsRes.search_results_count, resultsCount, resultsCount)
        } else {
          null
        }
        binding.resultsCountTextView.text = resultString
      } else {
        binding.resultsCountTextView.visibility = View.GONE
      }
    }
  }

}
