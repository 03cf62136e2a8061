/*
 * Declares the six category TextViews and the condition variable for include_condition, plus
 * static factories that create the binding. Inflating and binding both end in ViewDataBinding with
 * R.layout.include_condition. The module's mapper then checks the root tag and builds
 * IncludeConditionBindingImpl, which fills these fields and implements setCondition.
 */
package com.caldetix.green.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldetix.green.R;
import com.caldetix.green.type.SelectCondition;

/**
 * Binding for the include_condition layout: one line per category of the bound SelectCondition.
 */
public abstract class IncludeConditionBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtConditionCcode;

  @NonNull
  public final TextView txtConditionGcode;

  @NonNull
  public final TextView txtConditionMcode;

  @NonNull
  public final TextView txtConditionScode;

  @NonNull
  public final TextView txtConditionUcode;

  @NonNull
  public final TextView txtConditionWcode;

  /**
   * Written by the subclass's setCondition and returned by getCondition; it stays null until a
   * condition is set.
   */
  @Bindable
  protected SelectCondition mCondition;

  /**
   * All six views share the TextView type, so a swapped argument would still compile; a subclass
   * must pass each view in exactly this parameter order.
   */
  protected IncludeConditionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtConditionCcode, TextView txtConditionGcode, TextView txtConditionMcode,
      TextView txtConditionScode, TextView txtConditionUcode, TextView txtConditionWcode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtConditionCcode = txtConditionCcode;
    this.txtConditionGcode = txtConditionGcode;
    this.txtConditionMcode = txtConditionMcode;
    this.txtConditionScode = txtConditionScode;
    this.txtConditionUcode = txtConditionUcode;
    this.txtConditionWcode = txtConditionWcode;
  }

  public abstract void setCondition(@Nullable SelectCondition condition);

  @Nullable
  public SelectCondition getCondition() {
    return mCondition;
  }

  @NonNull
  public static IncludeConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, so binding adapters come from whatever
    // component was registered globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeConditionBinding>inflateInternal(inflater, R.layout.include_condition, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated view unattached, without layout
    // params from any parent.
    return ViewDataBinding.<IncludeConditionBinding>inflateInternal(inflater, R.layout.include_condition, null, false, component);
  }

  public static IncludeConditionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeConditionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because, for this layout id, the mapper returns IncludeConditionBindingImpl
    // or throws on a bad tag.
    return (IncludeConditionBinding)bind(component, view, R.layout.include_condition);
  }
}
