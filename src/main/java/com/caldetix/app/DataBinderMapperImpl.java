/*
 * Resolves data-binding lookups for this module: property ids to names, layout tags to ids, and
 * views to binding objects. It also lists four other modules' mappers as dependencies. Both layout
 * tables are empty, so every layout id and tag resolves to 0 or null here. Only the property-name
 * table holds data, and it mirrors BR.
 */
package com.caldetix.app;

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
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray reads an absent key as 0, so with the empty table the tag check is skipped
    // and null is returned.
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Guards the views[0] read below against a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag yields null from the map, and mapping that to 0 avoids a NullPointerException
    // from unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 13 have no entry and come back as null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.caldetix.green.DataBinderMapperImpl());
    result.add(new com.caldetix.result.DataBinderMapperImpl());
    result.add(new com.caldetix.search.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder whose table fills on first access to sKeys. Each entry must match the constant
   * of the same name in BR.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "avgResult");
      sKeys.put(2, "bookmark");
      sKeys.put(3, "condition");
      sKeys.put(4, "isLoading");
      sKeys.put(5, "mcodeRes");
      sKeys.put(6, "notiModel");
      sKeys.put(7, "rootCondition");
      sKeys.put(8, "sdateString");
      sKeys.put(9, "searchCondition");
      sKeys.put(10, "searchString");
      sKeys.put(11, "selectCondition");
      sKeys.put(12, "viewModel");
      sKeys.put(13, "viewmodel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
