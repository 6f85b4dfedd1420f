/*
 * Base RecyclerView adapter that holds its items in a list, attaches one shared click listener to
 * every created item view and passes binding and selection on to subclasses. Each item view is
 * tagged with its holder, so a click maps back to an adapter position for onItemSelected; changing
 * the display mode rebinds everything.
 */
package com.dalvitro.gateway.ui.presentation.screen.collections;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public abstract class BaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder>
    extends RecyclerView.Adapter<VH> {

  protected final Context context;
  private final ArrayList<T> items = new ArrayList<>();
  private final View.OnClickListener clickListener = this::onItemClick;

  private int displayMode = 1;

  public BaseRecyclerAdapter(Context context) {
    this.context = context;
  }

  // The clicked item view carries its view holder as tag, set in onCreateViewHolder.
  private void onItemClick(View view) {
    //noinspection unchecked
    VH holder = (VH) view.getTag();
    // The position is read at click time, so it follows later inserts; RecyclerView returns
    // NO_POSITION (-1) when the holder is no longer bound.
    onItemSelected(holder.getBindingAdapterPosition());
  }

  protected abstract void onItemSelected(int position);

  protected abstract VH onCreateItemView(ViewGroup parent, int viewType);

  @Override
  public final VH onCreateViewHolder(ViewGroup parent, int viewType) {
    VH holder = onCreateItemView(parent, viewType);
    holder.itemView.setOnClickListener(clickListener);
    holder.itemView.setTag(holder);
    return holder;
  }

  protected abstract void onBindItem(VH holder, int position);

  @Override
  public final void onBindViewHolder(VH holder, int position) {
    onBindItem(holder, position);
  }

  public void addItems(Collection<T> items) {
    // Captured before adding: with 3 items and 2 added, this notifies an insertion at 3 with a
    // count of 2.
    int previousSize = getItemCount();
    this.items.addAll(items);
    notifyItemRangeInserted(previousSize, items.size());
  }

  public void clearItems() {
    items.clear();
    notifyDataSetChanged();
  }

  public int getDisplayMode() {
    return displayMode;
  }

  /**
   * The position is clamped into 0..items.size() - 1; with 3 items, -2 becomes 0 and 7 becomes 2.
   */
  public T getItem(int position) {
    // On an empty list the clamp gives 0, so items.get throws IndexOutOfBoundsException.
    position = clampPosition(position);
    return items.get(position);
  }

  public List<T> getItems() {
    return Collections.unmodifiableList(items);
  }

  private int clampPosition(int position) {
    return Math.max(0, Math.min(items.size() - 1, position));
  }

  @Override
  public abstract int getItemCount();

  public void setDisplayMode(int displayMode) {
    // Setting the same mode again does nothing, which avoids a needless full rebind.
    if (displayMode != this.displayMode) {
      this.displayMode = displayMode;
      notifyDataSetChanged();
    }
  }

}
