package com.caldetix.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldetix.green.model.McodeRes;
import com.caldetix.search.R;

/**
 * Base binding for item_search_result, one row of the code search. It exposes the product and
 * variety text views and the mcodeRes variable.
 */
public abstract class ItemSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtAbleMcode;

  @NonNull
  public final TextView txtAbleScode;

  /**
   * May be null. Both text views are then cleared.
   */
  @Bindable
  protected McodeRes mMcodeRes;

  /**
   * _localFieldCount is how many observable fields the subclass watches. The impl passes 0, so
   * changing a field inside mcodeRes never triggers a rebind.
   */
  protected ItemSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtAbleMcode, TextView txtAbleScode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtAbleMcode = txtAbleMcode;
    this.txtAbleScode = txtAbleScode;
  }

  /**
   * Only schedules a rebind. The text views change on the next frame or on
   * executePendingBindings(), not during this call.
   */
  public abstract void setMcodeRes(@Nullable McodeRes mcodeRes);

  @Nullable
  public McodeRes getMcodeRes() {
    // Returns the last value set, even when it has not been written to the views yet.
    return mMcodeRes;
  }

  /**
   * Inflates with the default binding component. When attachToRoot is true, root must be non-null.
   */
  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil.setDefaultComponent last set, and it may
    // be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This varient should be used by rare exceptions and is not recommended. @Nullable
   * androidx.databinding.DataBindingComponent bindingComponent You can use the default varient.
   */
  @Deprecated
  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Tied to the item_search_result layout id. A view from any other layout is rejected.
    return ViewDataBinding.<ItemSearchResultBinding>inflateInternal(inflater, R.layout.item_search_result, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes produce no LayoutParams until the row
    // is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This varient should be used by rare exceptions and is not recommended. @Nullable
   * androidx.databinding.DataBindingComponent bindingComponent You can use the default varient.
   */
  @Deprecated
  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so it is not attached.
    return ViewDataBinding.<ItemSearchResultBinding>inflateInternal(inflater, R.layout.item_search_result, null, false, bindingComponent);
  }

  @NonNull
  public static ItemSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This varient should be used by rare exceptions and is not recommended. @Nullable
   * androidx.databinding.DataBindingComponent bindingComponent You can use the default varient.
   */
  @Deprecated
  @NonNull
  public static ItemSearchResultBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only when the view came from item_search_result.
    return (ItemSearchResultBinding)bind(bindingComponent, view, R.layout.item_search_result);
  }
}
