/*
 * Wraps the fragment_result_list layout, a ConstraintLayout holding an ad view, a RecyclerView and
 * a ProgressBar. inflate builds the tree and passes it to bind. bind finds the three children by
 * id and builds the binding only if all of them exist.
 */
package com.caldetix.result.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.caldetix.result.R;

public final class FragmentResultListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView adviewResult;

  @NonNull
  public final RecyclerView listResult;

  @NonNull
  public final ProgressBar loaderResult;

  private FragmentResultListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdView adviewResult, @NonNull RecyclerView listResult,
      @NonNull ProgressBar loaderResult) {
    this.rootView = rootView;
    this.adviewResult = adviewResult;
    this.listResult = listResult;
    this.loaderResult = loaderResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResultListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root by hand, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_result_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResultListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run ad view, then list, then loader. The first missing one ends the block, and its
    // id goes into the exception message.
    missingId: {
      id = R.id.adview_result;
      AdView adviewResult = ViewBindings.findChildViewById(rootView, id);
      if (adviewResult == null) {
        break missingId;
      }

      id = R.id.list_result;
      RecyclerView listResult = ViewBindings.findChildViewById(rootView, id);
      if (listResult == null) {
        break missingId;
      }

      id = R.id.loader_result;
      ProgressBar loaderResult = ViewBindings.findChildViewById(rootView, id);
      if (loaderResult == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, matching this layout's root type.
      return new FragmentResultListBinding((ConstraintLayout) rootView, adviewResult, listResult,
          loaderResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
