/*
 * Exposes the thirteen TextViews of item_raw_result as final fields, located once when the binding
 * is created, and offers the usual inflate and bind factories. Every factory route ends in
 * ViewDataBinding with R.layout.item_raw_result. No bindable field, setter or dirty-flag state is
 * declared here, so the texts change only when other code sets them on these fields.
 */
package com.caldetix.result.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldetix.result.R;

/**
 * Binding for the item_raw_result layout. It has no variables: RawResultViewHolder writes every
 * text itself.
 */
public abstract class ItemRawResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtDeliveryType;

  @NonNull
  public final TextView txtRawAmount;

  @NonNull
  public final TextView txtRawCname;

  @NonNull
  public final TextView txtRawDate;

  @NonNull
  public final TextView txtRawGrade;

  @NonNull
  public final TextView txtRawOrgno;

  @NonNull
  public final TextView txtRawPrice;

  @NonNull
  public final TextView txtRawProd;

  @NonNull
  public final TextView txtRawSanji;

  @NonNull
  public final TextView txtRawType;

  @NonNull
  public final TextView txtRawUnit;

  @NonNull
  public final TextView txtRawWname;

  @NonNull
  public final TextView txtRnumText;

  /**
   * Parameters follow the fields' alphabetical order, not their position in the layout. All
   * thirteen are TextViews, so a swapped argument would still compile; a subclass must pass each
   * view in exactly this position.
   */
  protected ItemRawResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtDeliveryType, TextView txtRawAmount, TextView txtRawCname, TextView txtRawDate,
      TextView txtRawGrade, TextView txtRawOrgno, TextView txtRawPrice, TextView txtRawProd,
      TextView txtRawSanji, TextView txtRawType, TextView txtRawUnit, TextView txtRawWname,
      TextView txtRnumText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtDeliveryType = txtDeliveryType;
    this.txtRawAmount = txtRawAmount;
    this.txtRawCname = txtRawCname;
    this.txtRawDate = txtRawDate;
    this.txtRawGrade = txtRawGrade;
    this.txtRawOrgno = txtRawOrgno;
    this.txtRawPrice = txtRawPrice;
    this.txtRawProd = txtRawProd;
    this.txtRawSanji = txtRawSanji;
    this.txtRawType = txtRawType;
    this.txtRawUnit = txtRawUnit;
    this.txtRawWname = txtRawWname;
    this.txtRnumText = txtRnumText;
  }

  @NonNull
  public static ItemRawResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's global default component for binding adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRawResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_raw_result into the given parent and returns the
    // binding for its root.
    return ViewDataBinding.<ItemRawResultBinding>inflateInternal(inflater, R.layout.item_raw_result, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRawResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRawResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view comes back unattached and with no layout params from
    // a parent.
    return ViewDataBinding.<ItemRawResultBinding>inflateInternal(inflater, R.layout.item_raw_result, null, false, component);
  }

  @NonNull
  public static ItemRawResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRawResultBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks the binding up by R.layout.item_raw_result, and the cast expects
    // the result to be an ItemRawResultBinding.
    return (ItemRawResultBinding)bind(component, view, R.layout.item_raw_result);
  }
}
