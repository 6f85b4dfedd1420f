/*
 * Shows query strings in a RecyclerView with one TextView row per string. Tapping a row passes
 * that row's string to the click callback. setQueries replaces the whole list and redraws every
 * row.
 */
package app.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resources4.IdRes
import app.resources4.LayoutRes

class QuerySuggestionAdapter constructor(private val clickAction: (String) -> Unit) :
  RecyclerView.Adapter<QuerySuggestionAdapter.QueryViewHolder>() {

  /**
   * The list is empty until setQueries is called, so the view starts with zero rows.
   */
  private var queries: List<String> = emptyList()

  override fun onBindViewHolder(holder: QueryViewHolder, position: Int) {
    holder.bind(queries[position])
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QueryViewHolder {
    val view = LayoutInflater.from(parent.context).inflate(LayoutRes.query_suggestion_item, parent, false)
    return QueryViewHolder(view, clickAction)
  }

  fun setQueries(newQueries: List<String>) {
    queries = newQueries
    // Redraws every row because no per-item change is computed.
    notifyDataSetChanged()
  }

  override fun getItemCount(): Int {
    return queries.size
  }

  inner class QueryViewHolder(itemView: View, private val clickAction: (String) -> Unit) : RecyclerView.ViewHolder(itemView) {

    private val queryView: TextView = itemView.findViewById(IdRes.queryTextView)

    fun bind(query: String) {
      queryView.text = query
      // The listener is set again on each bind, so a reused row reports its current query and not
      // an earlier one.
      itemView.setOnClickListener {
        clickAction.invoke(query)
      }
    }

  }

}
