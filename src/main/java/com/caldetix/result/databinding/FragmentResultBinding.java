/*
 * Wraps the fragment_result layout, a ConstraintLayout whose only required child is the
 * adview_search ad view. bind throws a NullPointerException naming that id when the view is not
 * found.
 */
package com.caldetix.result.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.caldetix.result.R;

public final class FragmentResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView adviewSearch;

  private FragmentResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdView adviewSearch) {
    this.rootView = rootView;
    this.adviewSearch = adviewSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root afterwards, so a non-null parent is required when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adview_search;
      AdView adviewSearch = ViewBindings.findChildViewById(rootView, id);
      if (adviewSearch == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, which throws ClassCastException for a root of any
      // other type.
      return new FragmentResultBinding((ConstraintLayout) rootView, adviewSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
