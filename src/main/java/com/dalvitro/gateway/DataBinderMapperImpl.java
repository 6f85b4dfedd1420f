/*
 * Data-binding mapper for the gateway module that lists eleven dependency mappers and a BR table
 * of six binding names. Its layout tables start empty, so getLayoutId gives 0 and both
 * getDataBinder overloads return null. Binding names resolve through convertBrIdToString for ids 0
 * to 5.
 */
package com.dalvitro.gateway;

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
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 11 equals the number of mappers added below, including the database module's
    // mapper.
    final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dalvitro.account.DataBinderMapperImpl());
    result.add(new com.dalvitro.android.DataBinderMapperImpl());
    result.add(new com.dalvitro.android.data.DataBinderMapperImpl());
    result.add(new com.dalvitro.android.domain.DataBinderMapperImpl());
    result.add(new com.dalvitro.catalog.DataBinderMapperImpl());
    result.add(new com.dalvitro.cms.DataBinderMapperImpl());
    result.add(new com.dalvitro.common.DataBinderMapperImpl());
    result.add(new com.dalvitro.core.DataBinderMapperImpl());
    result.add(new com.dalvitro.database.DataBinderMapperImpl());
    result.add(new com.dalvitro.tracking.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapper, View view,
      int layoutId) {
    // The table is empty, so get returns its default 0 for every layoutId, no tag check runs and
    // null is returned.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapper, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the HashMap; any other tag also gives 0 while sKeys
    // stays empty.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Example: 4 gives "progressViewModel", while 6 or any other unstored id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    /**
     * Capacity 6 matches ids 0 to 5 put in the static block below.
     */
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

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
