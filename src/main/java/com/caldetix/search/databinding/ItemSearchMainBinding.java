package com.caldetix.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetix.search.R;

/**
 * Typed access to the icon and the name of item_search_main, one cell of the popular grid. The
 * layout root must be a LinearLayout, because bind() casts it to one.
 */
public final class ItemSearchMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView25;

  /**
   * Private, so every instance comes from bind(), which has already found both views.
   */
  private ItemSearchMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView textView25) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView25 = textView25;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes give it no LayoutParams until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added afterwards, so the returned binding wraps
    // the layout itself, not the parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_search_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchMainBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored before its lookup, so the exception names the first missing view, with
    // imageView checked before textView25.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ItemSearchMainBinding((LinearLayout) rootView, imageView, textView25);
    }
    // Gives the full resource name in package:id/name form, so the message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
