/*
 * Declares the binding for layout include_avg_result, which fragment_result_root shows as
 * include2. It exposes that layout's views as public final fields, set once in the constructor,
 * and holds one bindable AvgResult variable. setAvgResult is abstract: a subclass stores the value
 * and refreshes the text views, and getAvgResult returns whatever was last stored. The inflate and
 * bind factories follow the same pattern as the other bindings: overloads without a component use
 * DataBindingUtil's default one, and all of them end in the library's inflateInternal or bind with
 * the include_avg_result layout id.
 */
package com.caldetix.result.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldetix.green.model.AvgResult;
import com.caldetix.result.R;

public abstract class IncludeAvgResultBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Guideline only positions other views and draws nothing.
   */
  @NonNull
  public final Guideline guideline4;

  /**
   * Of the views named textView without a txt prefix, only textView14 and textView17 receive
   * AvgResult titles in the subclass; the rest carry no bound value.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView8;

  /**
   * Every txt-prefixed view except txtAvgSanjiTitle is filled from AvgResult by the subclass.
   */
  @NonNull
  public final TextView txtAvgCname;

  @NonNull
  public final TextView txtAvgCount;

  @NonNull
  public final TextView txtAvgHigh;

  @NonNull
  public final TextView txtAvgMin;

  @NonNull
  public final TextView txtAvgSanji;

  @NonNull
  public final TextView txtAvgSanjiTitle;

  @NonNull
  public final TextView txtAvgTotalMoney;

  @NonNull
  public final TextView txtGcode;

  @NonNull
  public final TextView txtTotalAmount;

  /**
   * The plain View fields get no bound values; they are held only because they have ids in the
   * layout.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view11;

  @NonNull
  public final View view12;

  @NonNull
  public final View view13;

  @NonNull
  public final View view14;

  @NonNull
  public final View view9;

  /**
   * Stays null until setAvgResult runs; the parent binding sets it from RootCondition.getAvgResult
   * on each refresh.
   */
  @Bindable
  protected AvgResult mAvgResult;

  /**
   * The subclass passes 0 for _localFieldCount because this binding observes no child objects.
   */
  protected IncludeAvgResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline4, TextView textView, TextView textView10, TextView textView12,
      TextView textView14, TextView textView16, TextView textView17, TextView textView2,
      TextView textView3, TextView textView4, TextView textView5, TextView textView8,
      TextView txtAvgCname, TextView txtAvgCount, TextView txtAvgHigh, TextView txtAvgMin,
      TextView txtAvgSanji, TextView txtAvgSanjiTitle, TextView txtAvgTotalMoney, TextView txtGcode,
      TextView txtTotalAmount, View view, View view11, View view12, View view13, View view14,
      View view9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline4 = guideline4;
    this.textView = textView;
    this.textView10 = textView10;
    this.textView12 = textView12;
    this.textView14 = textView14;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView8 = textView8;
    this.txtAvgCname = txtAvgCname;
    this.txtAvgCount = txtAvgCount;
    this.txtAvgHigh = txtAvgHigh;
    this.txtAvgMin = txtAvgMin;
    this.txtAvgSanji = txtAvgSanji;
    this.txtAvgSanjiTitle = txtAvgSanjiTitle;
    this.txtAvgTotalMoney = txtAvgTotalMoney;
    this.txtGcode = txtGcode;
    this.txtTotalAmount = txtTotalAmount;
    this.view = view;
    this.view11 = view11;
    this.view12 = view12;
    this.view13 = view13;
    this.view14 = view14;
    this.view9 = view9;
  }

  public abstract void setAvgResult(@Nullable AvgResult avgResult);

  @Nullable
  public AvgResult getAvgResult() {
    return mAvgResult;
  }

  @NonNull
  public static IncludeAvgResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout params, and the view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeAvgResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeAvgResultBinding>inflateInternal(inflater, R.layout.include_avg_result, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeAvgResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeAvgResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no container layout params.
    return ViewDataBinding.<IncludeAvgResultBinding>inflateInternal(inflater, R.layout.include_avg_result, null, false, component);
  }

  @NonNull
  public static IncludeAvgResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeAvgResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library resolving include_avg_result to this binding class.
    return (IncludeAvgResultBinding)bind(component, view, R.layout.include_avg_result);
  }
}
