/*
 * Declares the view fields and the condition variable for the dialog_condition layout, and leaves
 * the binding logic to a subclass that implements setCondition. Each view is handed in once
 * through the constructor and kept in a final field, so mCondition is the only value that can
 * change. The static inflate overloads create that layout with or without a parent, while bind
 * wraps a view that is already inflated. Both fill in the default binding component when none is
 * given.
 */
package com.caldetix.result.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldetix.green.databinding.IncludeConditionBinding;
import com.caldetix.green.type.SearchCondition;
import com.caldetix.result.R;

public abstract class DialogConditionBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView imageConditionClose;

  /**
   * Holds a nested binding for an included layout rather than a plain view, so its own variables
   * can be set from this binding.
   */
  @NonNull
  public final IncludeConditionBinding include;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final View view10;

  @Bindable
  protected SearchCondition mCondition;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks; the Impl
   * passes 1, for the included binding.
   */
  protected DialogConditionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline2, ImageView imageConditionClose, IncludeConditionBinding include,
      TextView textView24, TextView textView25, TextView textView26, TextView textView27,
      TextView textView28, View view10) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline2 = guideline2;
    this.imageConditionClose = imageConditionClose;
    this.include = include;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.view10 = view10;
  }

  /**
   * An implementation stores the value in mCondition, which getCondition reads back, and schedules
   * a rebind.
   */
  public abstract void setCondition(@Nullable SearchCondition condition);

  @Nullable
  public SearchCondition getCondition() {
    return mCondition;
  }

  @NonNull
  public static DialogConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogConditionBinding>inflateInternal(inflater, R.layout.dialog_condition, root, attachToRoot, component);
  }

  @NonNull
  public static DialogConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root comes back detached and the caller must add it
    // to a parent.
    return ViewDataBinding.<DialogConditionBinding>inflateInternal(inflater, R.layout.dialog_condition, null, false, component);
  }

  public static DialogConditionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConditionBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding by layout id; the cast assumes the view really is the
    // root of dialog_condition.
    return (DialogConditionBinding)bind(component, view, R.layout.dialog_condition);
  }
}
