/*
 * Data binding mapper that binds no layouts of its own. Its tag-count and layout-id tables are
 * empty, so binder lookups return null and layout lookups return 0. collectDependencies() returns
 * seven other mappers, one of them from the base adapters library.
 */
package com.dalvitro.catalog;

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
     * Nothing in this class puts entries here, so get() returns the default 0 for every layout id.
     */
    private static final SparseIntArray tagCounts = new SparseIntArray(0);


    /**
     * Holder classes, which Java initialises on first access, so each table is built only when it
     * is first read.
     */
    private static class BrIdLookup {
        static final SparseArray<String> brIdNames = new SparseArray<>(1);

        static {
            brIdNames.put(0, "_all");
        }
    }


    private static class LayoutIdLookup {
        static final HashMap<String, Integer> layoutIds = new HashMap<>(0);
    }

    @Override 
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: any layoutId gives a count of 0, and because 0 <= 0 the method returns null;
        // the throw is reached only for a positive count and an untagged view.
        if (tagCounts.get(layoutId) <= 0 || view.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override 
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The null and length checks come first so that views[0] is never read from a missing or
        // empty array.
        if (views == null || views.length == 0 || tagCounts.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override 
    public int getLayoutId(String tag) {
        Integer id;
        if (tag == null || (id = LayoutIdLookup.layoutIds.get(tag)) == null) {
            return 0;
        }
        return id.intValue();
    }

    @Override 
    public String convertBrIdToString(int brId) {
        // Returns "_all" for 0 and null for any other id.
        return BrIdLookup.brIdNames.get(brId);
    }

    @Override 
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> dependencies = new ArrayList<>(7);
        dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        dependencies.add(new com.dalvitro.account.DataBinderMapperImpl());
        dependencies.add(new com.dalvitro.android.DataBinderMapperImpl());
        dependencies.add(new com.dalvitro.android.domain.DataBinderMapperImpl());
        dependencies.add(new com.dalvitro.common.DataBinderMapperImpl());
        dependencies.add(new com.dalvitro.core.DataBinderMapperImpl());
        dependencies.add(new com.dalvitro.tracking.DataBinderMapperImpl());
        return dependencies;
    }
}
