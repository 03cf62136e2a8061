/*
 * Wraps the search-button layout, a LinearLayout root holding three buttons, and exposes each
 * button as a field. inflate always inflates without attaching and then adds the root to the
 * parent itself when asked. bind looks up each button by id and fails fast on the first one that
 * is absent.
 */
package com.caldetix.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetix.search.R;

public final class IncludeSearchButtonBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button btnAvgSearch;

  public final Button btnHistory;

  public final Button btnMoveBookmark;

  private IncludeSearchButtonBinding(LinearLayout rootView, Button btnAvgSearch,
      Button btnHistory, Button btnMoveBookmark) {
    this.rootView = rootView;
    this.btnAvgSearch = btnAvgSearch;
    this.btnHistory = btnHistory;
    this.btnMoveBookmark = btnMoveBookmark;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static IncludeSearchButtonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static IncludeSearchButtonBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the addView below is the only attach.
    // With attachToParent true, a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.include_search_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static IncludeSearchButtonBinding bind(View rootView) {
    int id;
    // The labeled block lets each lookup break out on null while id still holds the missing view's
    // id, which the message after the block then names.
    missingId: {
      id = R.id.btn_avg_search;
      Button btnAvgSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnAvgSearch == null) {
        break missingId;
      }

      id = R.id.btn_history;
      Button btnHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnHistory == null) {
        break missingId;
      }

      id = R.id.btn_move_bookmark;
      Button btnMoveBookmark = ViewBindings.findChildViewById(rootView, id);
      if (btnMoveBookmark == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new IncludeSearchButtonBinding((LinearLayout) rootView, btnAvgSearch, btnHistory,
          btnMoveBookmark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
