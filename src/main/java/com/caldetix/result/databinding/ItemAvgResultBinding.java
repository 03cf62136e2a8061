/*
 * Declares the binding for layout item_avg_result: a button, two text views and a plain view as
 * public final fields, plus one bindable AvgResult variable. setAvgResult is abstract and left to
 * a subclass, while getAvgResult returns the stored value. The inflate and bind factories pass the
 * item_avg_result layout id to the library, and the overloads without a component use
 * DataBindingUtil's default one.
 */
package com.caldetix.result.databinding;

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

import com.caldetix.green.model.AvgResult;
import com.caldetix.result.R;

public abstract class ItemAvgResultBinding extends ViewDataBinding {
  @NonNull
  public final Button btnMoveRoot;

  @NonNull
  public final TextView txtAvgProd;

  @NonNull
  public final TextView txtAvgUnit;

  @NonNull
  public final View view;

  /**
   * Stays null until a subclass setter stores a value; getAvgResult returns it as is.
   */
  @Bindable
  protected AvgResult mAvgResult;

  protected ItemAvgResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnMoveRoot, TextView txtAvgProd, TextView txtAvgUnit, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMoveRoot = btnMoveRoot;
    this.txtAvgProd = txtAvgProd;
    this.txtAvgUnit = txtAvgUnit;
    this.view = view;
  }

  public abstract void setAvgResult(@Nullable AvgResult avgResult);

  @Nullable
  public AvgResult getAvgResult() {
    return mAvgResult;
  }

  @NonNull
  public static ItemAvgResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout params, and the caller attaches the
    // returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAvgResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAvgResultBinding>inflateInternal(inflater, R.layout.item_avg_result, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAvgResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAvgResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout params are applied to the root view.
    return ViewDataBinding.<ItemAvgResultBinding>inflateInternal(inflater, R.layout.item_avg_result, null, false, component);
  }

  @NonNull
  public static ItemAvgResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAvgResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library resolving item_avg_result to this binding class.
    return (ItemAvgResultBinding)bind(component, view, R.layout.item_avg_result);
  }
}
