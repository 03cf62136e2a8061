package com.caldetix.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldetix.green.model.BookmarkModel;
import com.caldetix.search.R;

/**
 * Base binding for item_bookmark, one saved bookmark. It exposes the select and edit buttons, the
 * three text views and the bookmark variable.
 */
public abstract class ItemBookmarkBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from the bound layout and keeps that view
   * for the life of the binding.
   */
  @NonNull
  public final Button btnBookmarkListEdit;

  @NonNull
  public final Button btnBookmarkSelect;

  @NonNull
  public final TextView txtBookmarkComp;

  @NonNull
  public final TextView txtBookmarkProd;

  @NonNull
  public final TextView txtBookmarkSubject;

  /**
   * May be null. The subject is then cleared and the selection texts show their fallback labels.
   */
  @Bindable
  protected BookmarkModel mBookmark;

  /**
   * The view parameters come in this fixed order, and the subclass passes its slots to match it.
   * Reordering them here breaks the casts in the subclass constructor.
   */
  protected ItemBookmarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBookmarkListEdit, Button btnBookmarkSelect, TextView txtBookmarkComp,
      TextView txtBookmarkProd, TextView txtBookmarkSubject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBookmarkListEdit = btnBookmarkListEdit;
    this.btnBookmarkSelect = btnBookmarkSelect;
    this.txtBookmarkComp = txtBookmarkComp;
    this.txtBookmarkProd = txtBookmarkProd;
    this.txtBookmarkSubject = txtBookmarkSubject;
  }

  /**
   * The subclass marks the bookmark dirty and requests a rebind. The text views change only when
   * pending bindings run, not inside this call.
   */
  public abstract void setBookmark(@Nullable BookmarkModel bookmark);

  /**
   * Returns the last value passed to setBookmark, even if it has not been bound to the views yet.
   */
  @Nullable
  public BookmarkModel getBookmark() {
    return mBookmark;
  }

  /**
   * Inflates with the default binding component. When attachToRoot is true, root must be non-null.
   */
  @NonNull
  public static ItemBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This varient should be used by rare exceptions and is not recommended. @Nullable
   * androidx.databinding.DataBindingComponent bindingComponent You can use the default varient.
   */
  @Deprecated
  @NonNull
  public static ItemBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Tied to the item_bookmark layout id. A view from any other layout is rejected.
    return ViewDataBinding.<ItemBookmarkBinding>inflateInternal(inflater, R.layout.item_bookmark, root, attachToRoot, bindingComponent);
  }

  /**
   * Uses the default component and no parent, so the caller must attach the returned root itself.
   */
  @NonNull
  public static ItemBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This varient should be used by rare exceptions and is not recommended. @Nullable
   * androidx.databinding.DataBindingComponent bindingComponent You can use the default varient.
   */
  @Deprecated
  @NonNull
  public static ItemBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so it is not attached.
    return ViewDataBinding.<ItemBookmarkBinding>inflateInternal(inflater, R.layout.item_bookmark, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from item_bookmark instead of inflating a new one.
   */
  @NonNull
  public static ItemBookmarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This varient should be used by rare exceptions and is not recommended. @Nullable
   * androidx.databinding.DataBindingComponent bindingComponent You can use the default varient.
   */
  @Deprecated
  @NonNull
  public static ItemBookmarkBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only when the view came from item_bookmark.
    return (ItemBookmarkBinding)bind(bindingComponent, view, R.layout.item_bookmark);
  }
}
