/*
 * View binding for fragment_pager, whose root is the SwipeRefreshLayout itself, so swipeBasePager
 * and getRoot return the same view. bind finds the included list's root by include_common_list and
 * binds it through FragmentListBinding.bind, giving the pager's binding access to the list and
 * loading bar inside the include.
 */
package zalberel.xyz.core.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zalberel.xyz.core.core.R;

/**
 * Holds the views of the fragment_pager layout: a swipe-to-refresh around the included common list.
 */
public final class FragmentPagerBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final FragmentListBinding includeCommonList;

  @NonNull
  public final SwipeRefreshLayout swipeBasePager;

  private FragmentPagerBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull FragmentListBinding includeCommonList, @NonNull SwipeRefreshLayout swipeBasePager) {
    this.rootView = rootView;
    this.includeCommonList = includeCommonList;
    this.swipeBasePager = swipeBasePager;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand, as in FragmentListBinding; attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_common_list;
      View includeCommonList = ViewBindings.findChildViewById(rootView, id);
      if (includeCommonList == null) {
        break missingId;
      }
      // If the included layout lacks list_common_core or loading_list, this nested bind throws its
      // own NullPointerException, naming that inner id rather than include_common_list.
      FragmentListBinding binding_includeCommonList = FragmentListBinding.bind(includeCommonList);

      // There is no lookup: the root itself serves as swipeBasePager, and a root of any other type
      // throws ClassCastException.
      SwipeRefreshLayout swipeBasePager = (SwipeRefreshLayout) rootView;

      return new FragmentPagerBinding((SwipeRefreshLayout) rootView, binding_includeCommonList,
          swipeBasePager);
    }
    // Reached only when include_common_list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
