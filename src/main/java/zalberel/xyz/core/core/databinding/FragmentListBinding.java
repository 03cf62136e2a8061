/*
 * View binding for fragment_list. inflate inflates the layout, attaches it if asked, and hands the
 * root to bind. bind looks up the RecyclerView and ProgressBar by id and wraps them together with
 * the root, cast to FrameLayout. A layout missing either id fails in bind with a
 * NullPointerException that names the missing resource.
 */
package zalberel.xyz.core.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import zalberel.xyz.core.core.R;

/**
 * Holds the views of the fragment_list layout: the common list and its loading indicator.
 */
public final class FragmentListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView listCommonCore;

  @NonNull
  public final ProgressBar loadingList;

  private FragmentListBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView listCommonCore,
      @NonNull ProgressBar loadingList) {
    this.rootView = rootView;
    this.listCommonCore = listCommonCore;
    this.loadingList = loadingList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand, so the returned root is the layout's
    // own view and never parent. Passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that was not
    // found. For example, if loading_list is absent, the message names R.id.loading_list.
    missingId: {
      id = R.id.list_common_core;
      RecyclerView listCommonCore = ViewBindings.findChildViewById(rootView, id);
      if (listCommonCore == null) {
        break missingId;
      }

      id = R.id.loading_list;
      ProgressBar loadingList = ViewBindings.findChildViewById(rootView, id);
      if (loadingList == null) {
        break missingId;
      }

      // The cast assumes the root is a FrameLayout; any other root type throws ClassCastException.
      return new FragmentListBinding((FrameLayout) rootView, listCommonCore, loadingList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
