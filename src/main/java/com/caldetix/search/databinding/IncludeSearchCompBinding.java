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

import com.caldetix.green.type.SelectCondition;
import com.caldetix.search.R;

/**
 * Base binding for include_search_comp. It exposes four text views and the selectCondition
 * variable.
 */
public abstract class IncludeSearchCompBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView txtCcode;

  @NonNull
  public final TextView txtWcode;

  /**
   * May be null. When it is, the generated code shows fallback labels.
   */
  @Bindable
  protected SelectCondition mSelectCondition;

  protected IncludeSearchCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView10, TextView textView9, TextView txtCcode, TextView txtWcode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView10 = textView10;
    this.textView9 = textView9;
    this.txtCcode = txtCcode;
    this.txtWcode = txtWcode;
  }

  public abstract void setSelectCondition(@Nullable SelectCondition selectCondition);

  @Nullable
  public SelectCondition getSelectCondition() {
    return mSelectCondition;
  }

  /**
   * Inflates with the default binding component. When attachToRoot is true, root must be non-null.
   */
  @NonNull
  public static IncludeSearchCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This varient should be used by rare exceptions and is not recommended. @Nullable
   * androidx.databinding.DataBindingComponent bindingComponent You can use the default varient.
   */
  @Deprecated
  @NonNull
  public static IncludeSearchCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Tied to the include_search_comp layout id. A view from any other layout is rejected.
    return ViewDataBinding.<IncludeSearchCompBinding>inflateInternal(inflater, R.layout.include_search_comp, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static IncludeSearchCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This varient should be used by rare exceptions and is not recommended. @Nullable
   * androidx.databinding.DataBindingComponent bindingComponent You can use the default varient.
   */
  @Deprecated
  @NonNull
  public static IncludeSearchCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so layout params from the root element of the XML are not
    // applied.
    return ViewDataBinding.<IncludeSearchCompBinding>inflateInternal(inflater, R.layout.include_search_comp, null, false, bindingComponent);
  }

  @NonNull
  public static IncludeSearchCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This varient should be used by rare exceptions and is not recommended. @Nullable
   * androidx.databinding.DataBindingComponent bindingComponent You can use the default varient.
   */
  @Deprecated
  @NonNull
  public static IncludeSearchCompBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only when the view's tag matches include_search_comp.
    return (IncludeSearchCompBinding)bind(bindingComponent, view, R.layout.include_search_comp);
  }
}
