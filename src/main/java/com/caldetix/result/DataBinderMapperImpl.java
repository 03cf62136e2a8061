/*
 * Maps this module's layout resource ids and view tags to the binding classes that wrap them. A
 * layout id is first turned into a small local number through INTERNAL_LAYOUT_ID_LOOKUP. The root
 * view's tag is then checked against the one tag string accepted for that layout, and the matching
 * Impl class is built on the view. getLayoutId runs the other way, from a tag string to a layout
 * id, and convertBrIdToString turns a property id back into its name. Two further mappers are
 * returned by collectDependencies.
 */
package com.caldetix.result;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldetix.result.databinding.DialogConditionBindingImpl;
import com.caldetix.result.databinding.FragmentResultRootBindingImpl;
import com.caldetix.result.databinding.IncludeAvgResultBindingImpl;
import com.caldetix.result.databinding.ItemAvgResultBindingImpl;
import com.caldetix.result.databinding.ItemMoreAvgBindingImpl;
import com.caldetix.result.databinding.ItemRawResultBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_DIALOGCONDITION = 1;

  private static final int LAYOUT_FRAGMENTRESULTROOT = 2;

  private static final int LAYOUT_INCLUDEAVGRESULT = 3;

  private static final int LAYOUT_ITEMAVGRESULT = 4;

  private static final int LAYOUT_ITEMMOREAVG = 5;

  private static final int LAYOUT_ITEMRAWRESULT = 6;

  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can
   * stand for a layout this table does not hold.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_condition, LAYOUT_DIALOGCONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_result_root, LAYOUT_FRAGMENTRESULTROOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_avg_result, LAYOUT_INCLUDEAVGRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_avg_result, LAYOUT_ITEMAVGRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_more_avg, LAYOUT_ITEMMOREAVG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_raw_result, LAYOUT_ITEMRAWRESULT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.item_more_avg yields 5 and leads to the item_more_avg case, while an
    // unknown layout id yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A zero result skips the tag check altogether and reaches the null return at the end.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root carries no tag is an error rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGCONDITION: {
          // The tag must equal this exact string with its _0 suffix; any other value throws below
          // instead of building a binding.
          if ("layout/dialog_condition_0".equals(tag)) {
            return new DialogConditionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_condition is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESULTROOT: {
          if ("layout/fragment_result_root_0".equals(tag)) {
            return new FragmentResultRootBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_result_root is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEAVGRESULT: {
          if ("layout/include_avg_result_0".equals(tag)) {
            return new IncludeAvgResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_avg_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAVGRESULT: {
          if ("layout/item_avg_result_0".equals(tag)) {
            return new ItemAvgResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_avg_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMOREAVG: {
          if ("layout/item_more_avg_0".equals(tag)) {
            return new ItemMoreAvgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_more_avg is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRAWRESULT: {
          if ("layout/item_raw_result_0".equals(tag)) {
            return new ItemRawResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_raw_result is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, since each of the six
    // known cases either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup; otherwise only the first view's tag is
    // read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout whose first view is tagged still falls through
      // to the null return.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    // Looks up the full tag string, such as layout/dialog_condition_0; the nested holder class
    // fills its map the first time it is used.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for ids outside the four known here, which are numbered as in BR.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The order of this list sets the order in which the other mappers are asked; the capacity of
    // 2 equals the number of entries.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.caldetix.green.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds only four of the BR ids (0, 1, 3 and 7); a lookup for any other id, such as 2, gets null
   * from the SparseArray.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "avgResult");
      sKeys.put(3, "condition");
      sKeys.put(7, "rootCondition");
    }
  }

  /**
   * Reverse of the tag checks in getDataBinder: each accepted tag string leads back to its layout
   * id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/dialog_condition_0", R.layout.dialog_condition);
      sKeys.put("layout/fragment_result_root_0", R.layout.fragment_result_root);
      sKeys.put("layout/include_avg_result_0", R.layout.include_avg_result);
      sKeys.put("layout/item_avg_result_0", R.layout.item_avg_result);
      sKeys.put("layout/item_more_avg_0", R.layout.item_more_avg);
      sKeys.put("layout/item_raw_result_0", R.layout.item_raw_result);
    }
  }
}
