/*
 * Turns layout resource ids into data binding objects for this module's seventeen layouts in two
 * steps. First, a layout id becomes a small local code. Then the tag on the root view is checked
 * before the matching binding class is built. getLayoutId does the reverse lookup, from tag string
 * to layout id, and convertBrIdToString turns an int id into a property name through its own
 * table. collectDependencies adds two further mappers alongside this one.
 */
package com.caldetix.search;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldetix.search.databinding.FragmentBookmarkAddBindingImpl;
import com.caldetix.search.databinding.FragmentNotificationAddBindingImpl;
import com.caldetix.search.databinding.FragmentNotificationListBindingImpl;
import com.caldetix.search.databinding.FragmentSearchCompBindingImpl;
import com.caldetix.search.databinding.FragmentSearchMainBindingImpl;
import com.caldetix.search.databinding.FragmentSearchMcodeBindingImpl;
import com.caldetix.search.databinding.FragmentSearchOrgnoBindingImpl;
import com.caldetix.search.databinding.FragmentSearchProdBindingImpl;
import com.caldetix.search.databinding.IncludeAskbtnBindingImpl;
import com.caldetix.search.databinding.IncludeLoaderBindingImpl;
import com.caldetix.search.databinding.IncludeSearchCompBindingImpl;
import com.caldetix.search.databinding.IncludeSearchDateBindingImpl;
import com.caldetix.search.databinding.IncludeSearchProdBindingImpl;
import com.caldetix.search.databinding.ItemBookmarkBindingImpl;
import com.caldetix.search.databinding.ItemHistoryBindingImpl;
import com.caldetix.search.databinding.ItemNotificationBindingImpl;
import com.caldetix.search.databinding.ItemSearchResultBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * mean a layout this mapper does not know.
   */
  private static final int LAYOUT_FRAGMENTBOOKMARKADD = 1;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONADD = 2;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONLIST = 3;

  private static final int LAYOUT_FRAGMENTSEARCHCOMP = 4;

  private static final int LAYOUT_FRAGMENTSEARCHMAIN = 5;

  private static final int LAYOUT_FRAGMENTSEARCHMCODE = 6;

  private static final int LAYOUT_FRAGMENTSEARCHORGNO = 7;

  private static final int LAYOUT_FRAGMENTSEARCHPROD = 8;

  private static final int LAYOUT_INCLUDEASKBTN = 9;

  private static final int LAYOUT_INCLUDELOADER = 10;

  private static final int LAYOUT_INCLUDESEARCHCOMP = 11;

  private static final int LAYOUT_INCLUDESEARCHDATE = 12;

  private static final int LAYOUT_INCLUDESEARCHPROD = 13;

  private static final int LAYOUT_ITEMBOOKMARK = 14;

  private static final int LAYOUT_ITEMHISTORY = 15;

  private static final int LAYOUT_ITEMNOTIFICATION = 16;

  private static final int LAYOUT_ITEMSEARCHRESULT = 17;

  /**
   * Keyed by R.layout resource id, valued by the local codes above, and sized 17 for the 17
   * entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // A layout must be registered here to reach its switch case. Any id left out maps to 0 and
    // gets a null binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bookmark_add, LAYOUT_FRAGMENTBOOKMARKADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_add, LAYOUT_FRAGMENTNOTIFICATIONADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_list, LAYOUT_FRAGMENTNOTIFICATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_comp, LAYOUT_FRAGMENTSEARCHCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_main, LAYOUT_FRAGMENTSEARCHMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_mcode, LAYOUT_FRAGMENTSEARCHMCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_orgno, LAYOUT_FRAGMENTSEARCHORGNO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_prod, LAYOUT_FRAGMENTSEARCHPROD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_askbtn, LAYOUT_INCLUDEASKBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_loader, LAYOUT_INCLUDELOADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_search_comp, LAYOUT_INCLUDESEARCHCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_search_date, LAYOUT_INCLUDESEARCHDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_search_prod, LAYOUT_INCLUDESEARCHPROD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bookmark, LAYOUT_ITEMBOOKMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history, LAYOUT_ITEMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_result, LAYOUT_ITEMSEARCHRESULT);
  }

  /**
   * Only a layout id found in the lookup and a root view whose tag matches that layout produce a
   * binding. Each failure mode ends differently: null, RuntimeException or
   * IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown ids come back as 0, skip the whole block and fall through to the null return at the
    // end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag on the inflated root picks the binding. A known layout whose root has no tag
      // cannot be matched, so it throws rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag: the layout path plus the suffix _0. For example,
      // R.layout.item_history looks up to 15, and a root tagged layout/item_history_0 yields
      // ItemHistoryBindingImpl. Any other tag throws IllegalArgumentException with the received
      // value in the message.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTBOOKMARKADD: {
          if ("layout/fragment_bookmark_add_0".equals(tag)) {
            return new FragmentBookmarkAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bookmark_add is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONADD: {
          if ("layout/fragment_notification_add_0".equals(tag)) {
            return new FragmentNotificationAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_add is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONLIST: {
          if ("layout/fragment_notification_list_0".equals(tag)) {
            return new FragmentNotificationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHCOMP: {
          if ("layout/fragment_search_comp_0".equals(tag)) {
            return new FragmentSearchCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHMAIN: {
          if ("layout/fragment_search_main_0".equals(tag)) {
            return new FragmentSearchMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHMCODE: {
          if ("layout/fragment_search_mcode_0".equals(tag)) {
            return new FragmentSearchMcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_mcode is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHORGNO: {
          if ("layout/fragment_search_orgno_0".equals(tag)) {
            return new FragmentSearchOrgnoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_orgno is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHPROD: {
          if ("layout/fragment_search_prod_0".equals(tag)) {
            return new FragmentSearchProdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_prod is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEASKBTN: {
          if ("layout/include_askbtn_0".equals(tag)) {
            return new IncludeAskbtnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_askbtn is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDELOADER: {
          if ("layout/include_loader_0".equals(tag)) {
            return new IncludeLoaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_loader is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESEARCHCOMP: {
          if ("layout/include_search_comp_0".equals(tag)) {
            return new IncludeSearchCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_search_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESEARCHDATE: {
          if ("layout/include_search_date_0".equals(tag)) {
            return new IncludeSearchDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_search_date is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESEARCHPROD: {
          if ("layout/include_search_prod_0".equals(tag)) {
            return new IncludeSearchProdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_search_prod is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOOKMARK: {
          if ("layout/item_bookmark_0".equals(tag)) {
            return new ItemBookmarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bookmark is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORY: {
          if ("layout/item_history_0".equals(tag)) {
            return new ItemHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATION: {
          if ("layout/item_notification_0".equals(tag)) {
            return new ItemNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHRESULT: {
          if ("layout/item_search_result_0".equals(tag)) {
            return new ItemSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_result is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in this module's lookup. The null result tells the
    // caller this mapper has no binding for that id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for known layouts. A missing tag throws.
      // Otherwise the method still returns null, because no case here builds a binding from
      // several roots.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 before the map is touched, so HashMap.get never sees a null key.
    if (tag == null) {
      return 0;
    }
    // Reverses the tag check in getDataBinder. For example, layout/include_loader_0 resolves to
    // R.layout.include_loader, and any unknown tag yields null and then 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns the stored name for the id, or null when the id has no entry, for example any value
    // above 11 or any negative value.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The base adapters mapper comes first and the mapper from the com.caldetix.green package
    // second. The list holds only these two mappers.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.caldetix.green.DataBinderMapperImpl());
    return result;
  }

  /**
   * Id-to-name table read by convertBrIdToString. As a nested class it is initialized on first
   * use, so the table is filled only when a name is first requested.
   */
  private static class InnerBrLookup {
    /**
     * Holds 12 entries keyed 0 through 11, matching the initial capacity given.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bookmark");
      sKeys.put(2, "condition");
      sKeys.put(3, "isLoading");
      sKeys.put(4, "mcodeRes");
      sKeys.put(5, "notiModel");
      sKeys.put(6, "sdateString");
      sKeys.put(7, "searchCondition");
      sKeys.put(8, "searchString");
      sKeys.put(9, "selectCondition");
      sKeys.put(10, "viewModel");
      sKeys.put(11, "viewmodel");
    }
  }

  /**
   * Tag-to-resource table read by getLayoutId, initialized on first use like the table above. Its
   * keys are the same tag strings the switch in getDataBinder accepts, one for each of the 17
   * layouts.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      // Each tag follows the pattern layout/<layout name>_0 and maps back to that layout's
      // R.layout id. A tag added to the switch also needs an entry here for the reverse lookup to
      // find it.
      sKeys.put("layout/fragment_bookmark_add_0", com.caldetix.search.R.layout.fragment_bookmark_add);
      sKeys.put("layout/fragment_notification_add_0", com.caldetix.search.R.layout.fragment_notification_add);
      sKeys.put("layout/fragment_notification_list_0", com.caldetix.search.R.layout.fragment_notification_list);
      sKeys.put("layout/fragment_search_comp_0", com.caldetix.search.R.layout.fragment_search_comp);
      sKeys.put("layout/fragment_search_main_0", com.caldetix.search.R.layout.fragment_search_main);
      sKeys.put("layout/fragment_search_mcode_0", com.caldetix.search.R.layout.fragment_search_mcode);
      sKeys.put("layout/fragment_search_orgno_0", com.caldetix.search.R.layout.fragment_search_orgno);
      sKeys.put("layout/fragment_search_prod_0", com.caldetix.search.R.layout.fragment_search_prod);
      sKeys.put("layout/include_askbtn_0", com.caldetix.search.R.layout.include_askbtn);
      sKeys.put("layout/include_loader_0", com.caldetix.search.R.layout.include_loader);
      sKeys.put("layout/include_search_comp_0", com.caldetix.search.R.layout.include_search_comp);
      sKeys.put("layout/include_search_date_0", com.caldetix.search.R.layout.include_search_date);
      sKeys.put("layout/include_search_prod_0", com.caldetix.search.R.layout.include_search_prod);
      sKeys.put("layout/item_bookmark_0", com.caldetix.search.R.layout.item_bookmark);
      sKeys.put("layout/item_history_0", com.caldetix.search.R.layout.item_history);
      sKeys.put("layout/item_notification_0", com.caldetix.search.R.layout.item_notification);
      sKeys.put("layout/item_search_result_0", com.caldetix.search.R.layout.item_search_result);
    }
  }
}
