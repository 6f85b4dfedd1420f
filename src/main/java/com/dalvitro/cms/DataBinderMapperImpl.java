/*
 * Maps inbox layout resource ids and view tags to data-binding classes. getDataBinder first turns
 * a layout id into a small local constant through layoutIdMap. It then checks the root view's tag
 * against the exact tag string for that layout before it builds the binding. getLayoutId goes the
 * other way, from tag string back to layout id, and convertBrIdToString turns a binding variable
 * id into its name. collectDependencies returns the mappers of the base adapters library and five
 * other modules.
 */
package com.dalvitro.cms;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.di.resources.LayoutIds;

import app.inbox.binding.EmptyViewBinding;
import app.inbox.binding.ErrorViewBinding;
import binding.FragmentInboxOptionDialogBinding;
import binding.FragmentListInboxBinding;
import app.inbox.binding.InboxDetailBinding;
import app.inbox.binding.InboxItemSelectableBinding;
import app.inbox.binding.InboxListBinding;
import app.inbox.binding.InboxPreviewBinding;
import app.inbox.binding.InboxTitleBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, so the 0 that SparseIntArray returns for an unknown layout means the
   * layout is not handled here.
   */
  private static final int LAYOUT_FRAGMENTINBOXOPTIONDIALOG = 1;

  private static final int LAYOUT_FRAGMENTLISTINBOX = 2;

  private static final int LAYOUT_FRAGMENTPREVIEWINBOX = 3;

  private static final int LAYOUT_INCLUDEEMPTYVIEW = 4;

  private static final int LAYOUT_INCLUDEERRORVIEW = 5;

  private static final int LAYOUT_INCLUDEINBOXPROGRESSVIEW = 6;

  private static final int LAYOUT_INCLUDEPREVIEWINBOX = 7;

  private static final int LAYOUT_LISTITEMINBOX = 8;

  private static final int LAYOUT_LISTITEMINBOXMENU = 9;

  private static final SparseIntArray layoutIdMap;

  static {
    layoutIdMap = new android.util.SparseIntArray(9);
    layoutIdMap.put(LayoutIds.fragment_inbox_option_dialog, LAYOUT_FRAGMENTINBOXOPTIONDIALOG);
    layoutIdMap.put(LayoutIds.fragment_list_inbox, LAYOUT_FRAGMENTLISTINBOX);
    layoutIdMap.put(LayoutIds.fragment_preview_inbox, LAYOUT_FRAGMENTPREVIEWINBOX);
    layoutIdMap.put(LayoutIds.include_empty_view, LAYOUT_INCLUDEEMPTYVIEW);
    layoutIdMap.put(LayoutIds.include_error_view, LAYOUT_INCLUDEERRORVIEW);
    layoutIdMap.put(LayoutIds.include_inbox_progress_view, LAYOUT_INCLUDEINBOXPROGRESSVIEW);
    layoutIdMap.put(LayoutIds.include_preview_inbox, LAYOUT_INCLUDEPREVIEWINBOX);
    layoutIdMap.put(LayoutIds.list_item_inbox, LAYOUT_LISTITEMINBOX);
    layoutIdMap.put(LayoutIds.list_item_inbox_menu, LAYOUT_LISTITEMINBOXMENU);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 6 matches the six mappers added; each call creates new mapper objects, and nothing
    // is cached.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dalvitro.android.DataBinderMapperImpl());
    result.add(new com.dalvitro.android.domain.DataBinderMapperImpl());
    result.add(new com.dalvitro.common.DataBinderMapperImpl());
    result.add(new com.dalvitro.core.DataBinderMapperImpl());
    result.add(new com.dalvitro.tracking.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for a key that was never put, so a layout from another module
    // yields 0, skips the block and ends in the null return below. For example,
    // LayoutIds.list_item_inbox gives 8 and reaches the LAYOUT_LISTITEMINBOX case.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag must carry the layout name checked below; a null tag throws instead of
      // returning null, so callers see it as an error, not as a layout this mapper doesn't handle.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag string for its layout; any other tag, even on a known
      // layout id, throws IllegalArgumentException naming the layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTINBOXOPTIONDIALOG: {
          // equals is called on the literal, so a tag that is not a String fails the match and
          // falls through to the throw.
          if ("layout/fragment_inbox_option_dialog_0".equals(tag)) {
            return new FragmentInboxOptionDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inbox_option_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISTINBOX: {
          if ("layout/fragment_list_inbox_0".equals(tag)) {
            return new FragmentListInboxBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_inbox is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREVIEWINBOX: {
          if ("layout/fragment_preview_inbox_0".equals(tag)) {
            return new InboxDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_preview_inbox is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEEMPTYVIEW: {
          if ("layout/include_empty_view_0".equals(tag)) {
            return new ErrorViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_empty_view is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEERRORVIEW: {
          if ("layout/include_error_view_0".equals(tag)) {
            return new EmptyViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_error_view is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEINBOXPROGRESSVIEW: {
          if ("layout/include_inbox_progress_view_0".equals(tag)) {
            return new InboxListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_inbox_progress_view is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEPREVIEWINBOX: {
          if ("layout/include_preview_inbox_0".equals(tag)) {
            return new InboxPreviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_preview_inbox is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMINBOX: {
          if ("layout/list_item_inbox_0".equals(tag)) {
            return new InboxItemSelectableBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_inbox is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMINBOXMENU: {
          if ("layout/list_item_inbox_menu_0".equals(tag)) {
            return new InboxTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_inbox_menu is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from layoutIdMap, since every local id from 1 to 9 has a
    // case that returns or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value as an unknown tag, so callers cannot tell the two
    // apart.
    if (tag == null) {
      return 0;
    }
    // Looks up the tag in the reverse table: "layout/list_item_inbox_0" gives
    // LayoutIds.list_item_inbox, while an unlisted tag gives null, which becomes 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view,
      int layoutId) {
    // Null or empty arrays return null before any lookup, because there is no root view to read a
    // tag from.
    if(view == null || view.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only view[0]'s tag is read; a missing tag on a known layout throws the same
      // RuntimeException as the single-view overload.
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so ids outside 0 to 5 give null rather
    // than throwing.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "menuTitle");
      sKeys.put(2, "message");
      sKeys.put(3, "pinText");
      sKeys.put(4, "progressViewModel");
      sKeys.put(5, "viewModel");
    }
  }

  /**
   * Maps each expected root-view tag to its layout resource id for the nine layouts handled here;
   * getLayoutId reads it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/fragment_inbox_option_dialog_0", LayoutIds.fragment_inbox_option_dialog);
      sKeys.put("layout/fragment_list_inbox_0", LayoutIds.fragment_list_inbox);
      sKeys.put("layout/fragment_preview_inbox_0", LayoutIds.fragment_preview_inbox);
      sKeys.put("layout/include_empty_view_0", LayoutIds.include_empty_view);
      sKeys.put("layout/include_error_view_0", LayoutIds.include_error_view);
      sKeys.put("layout/include_inbox_progress_view_0", LayoutIds.include_inbox_progress_view);
      sKeys.put("layout/include_preview_inbox_0", LayoutIds.include_preview_inbox);
      sKeys.put("layout/list_item_inbox_0", LayoutIds.list_item_inbox);
      sKeys.put("layout/list_item_inbox_menu_0", LayoutIds.list_item_inbox_menu);
    }
  }
}
