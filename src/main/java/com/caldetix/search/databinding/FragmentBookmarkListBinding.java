/*
 * Binds the fragment_bookmark_list layout: an extended floating action button and a RecyclerView
 * under a ConstraintLayout root. inflate builds the tree, can attach it to a parent, and passes
 * the root to bind. bind must find both children by id or it throws.
 */
package com.caldetix.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.caldetix.search.R;

public final class FragmentBookmarkListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton fbBookmarkAdd;

  @NonNull
  public final RecyclerView listBookmark;

  private FragmentBookmarkListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExtendedFloatingActionButton fbBookmarkAdd,
      @NonNull RecyclerView listBookmark) {
    this.rootView = rootView;
    this.fbBookmarkAdd = fbBookmarkAdd;
    this.listBookmark = listBookmark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookmarkListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookmarkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws on addView; otherwise the parent only provides
    // layout params.
    View root = inflater.inflate(R.layout.fragment_bookmark_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookmarkListBinding bind(@NonNull View rootView) {
    int id;
    // The button is looked up before the list, so when both are missing the message names the
    // button.
    missingId: {
      id = R.id.fb_bookmark_add;
      ExtendedFloatingActionButton fbBookmarkAdd = ViewBindings.findChildViewById(rootView, id);
      if (fbBookmarkAdd == null) {
        break missingId;
      }

      id = R.id.list_bookmark;
      RecyclerView listBookmark = ViewBindings.findChildViewById(rootView, id);
      if (listBookmark == null) {
        break missingId;
      }

      // The root view itself is cast to ConstraintLayout; a root of another type throws
      // ClassCastException.
      return new FragmentBookmarkListBinding((ConstraintLayout) rootView, fbBookmarkAdd,
          listBookmark);
    }
    // Reports the missing view by its resource name rather than by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
