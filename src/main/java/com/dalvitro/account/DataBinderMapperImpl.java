/*
 * Declares that this module binds no layouts of its own. Its tag and id tables are empty and both
 * getDataBinder overloads return null, while collectDependencies returns the mappers of eight
 * other modules for the data-binding runtime to search. Every lookup reads static tables that are
 * filled once.
 */
package com.dalvitro.account;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * layoutTags is empty, so get returns SparseIntArray's default 0, the tag check is skipped and
   * null comes back; an entry above zero with an untagged view would throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapper, View view, int layoutId) {
    int localizedLayoutId = layoutTags.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Null and unknown tags both give 0; layoutIds is empty, so every tag is unknown here.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    final Integer tmpVal = LayoutIdHolder.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Id 0 gives "_all"; any other id gives null, SparseArray's default for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {String name =  BrIdHolder.brIdNames.get(localId); return name;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapper, View[] views, int layoutId) {
    // Guards views[0] below; otherwise it works like the single-view overload, checking only the
    // first view's tag.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutTags.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
    public List<DataBinderMapper> collectDependencies() {
      // A new list on each call; capacity 8 matches the eight mappers added.
      ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
      result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      result.add(new com.dalvitro.android.DataBinderMapperImpl());
      result.add(new com.dalvitro.android.data.DataBinderMapperImpl());
      result.add(new com.dalvitro.android.domain.DataBinderMapperImpl());
      result.add(new com.dalvitro.common.DataBinderMapperImpl());
      result.add(new com.dalvitro.core.DataBinderMapperImpl());
      result.add(new com.dalvitro.database.DataBinderMapperImpl());
      result.add(new com.dalvitro.tracking.DataBinderMapperImpl());
    return result;
    }

  private static class BrIdHolder {
    private static final SparseArray<String> brIdNames = new SparseArray<String>(1);

    static {
      brIdNames.put(0, "_all");
    }
  }

  private static class LayoutIdHolder {
    private static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }

  private static final SparseIntArray layoutTags;
  static {
    layoutTags = new SparseIntArray(0);
  }

}
