/*
 * Declares the views and the AvgResult variable of the item_more_avg row, plus static factories
 * that create the binding. The subclass fills the product and unit texts from the AvgResult. The
 * header layout and header text are exposed as fields, and no binding expression here writes them.
 * Every factory ends in ViewDataBinding with R.layout.item_more_avg.
 */
package com.caldetix.result.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldetix.green.model.AvgResult;
import com.caldetix.result.R;

/**
 * Binding for the item_more_avg layout: a group header above one average row.
 */
public abstract class ItemMoreAvgBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutMoreHeader;

  @NonNull
  public final TextView txtAvgProd;

  @NonNull
  public final TextView txtAvgUnit;

  @NonNull
  public final TextView txtMoreHeader;

  /**
   * Set through the subclass's setAvgResult and read by getAvgResult; it stays null until set.
   */
  @Bindable
  protected AvgResult mAvgResult;

  /**
   * Parameters follow the fields' alphabetical order. txtAvgProd, txtAvgUnit and txtMoreHeader
   * share the TextView type, so a swapped argument would still compile.
   */
  protected ItemMoreAvgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutMoreHeader, TextView txtAvgProd, TextView txtAvgUnit,
      TextView txtMoreHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMoreHeader = layoutMoreHeader;
    this.txtAvgProd = txtAvgProd;
    this.txtAvgUnit = txtAvgUnit;
    this.txtMoreHeader = txtMoreHeader;
  }

  public abstract void setAvgResult(@Nullable AvgResult avgResult);

  @Nullable
  public AvgResult getAvgResult() {
    return mAvgResult;
  }

  @NonNull
  public static ItemMoreAvgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's global default component for binding adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoreAvgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMoreAvgBinding>inflateInternal(inflater, R.layout.item_more_avg, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMoreAvgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoreAvgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view comes back unattached and with no layout params from
    // a parent.
    return ViewDataBinding.<ItemMoreAvgBinding>inflateInternal(inflater, R.layout.item_more_avg, null, false, component);
  }

  @NonNull
  public static ItemMoreAvgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoreAvgBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks the binding up by R.layout.item_more_avg, and the cast expects
    // the result to be an ItemMoreAvgBinding.
    return (ItemMoreAvgBinding)bind(component, view, R.layout.item_more_avg);
  }
}
