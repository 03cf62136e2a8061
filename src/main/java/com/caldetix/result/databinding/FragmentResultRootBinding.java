/*
 * Declares the binding for layout fragment_result_root, which holds references to its views,
 * including a nested IncludeAvgResultBinding, and one bindable RootCondition variable. Every
 * inflate and bind factory ends in the library's inflateInternal or bind with that layout id, and
 * the overloads without a component argument pass DataBindingUtil's default component.
 * setRootCondition is abstract: a subclass stores the value in mRootCondition and schedules a
 * rebind, and getRootCondition reads that field back.
 */
package com.caldetix.result.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldetix.green.type.RootCondition;
import com.caldetix.result.R;

public abstract class FragmentResultRootBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * include2 is the binding of the included average-result layout rather than a plain view, so
   * callers can set its variable or reach its views through it.
   */
  @NonNull
  public final IncludeAvgResultBinding include2;

  @NonNull
  public final RecyclerView listRoot;

  @NonNull
  public final ProgressBar loadingRoot;

  @NonNull
  public final TextView txtAvgProd;

  @NonNull
  public final TextView txtAvgUnit;

  @NonNull
  public final TextView txtRootPeriod;

  @NonNull
  public final TextView txtRootSdate;

  @NonNull
  public final View view;

  @NonNull
  public final View view3;

  /**
   * Written only by the subclass setter; the Bindable mark gives it the BR.rootCondition id used
   * with notifyPropertyChanged.
   */
  @Bindable
  protected RootCondition mRootCondition;

  /**
   * _localFieldCount tells the base class how many observable child objects this binding tracks;
   * the subclass passes 1, for include2.
   */
  protected FragmentResultRootBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ConstraintLayout constraintLayout, IncludeAvgResultBinding include2,
      RecyclerView listRoot, ProgressBar loadingRoot, TextView txtAvgProd, TextView txtAvgUnit,
      TextView txtRootPeriod, TextView txtRootSdate, View view, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.constraintLayout = constraintLayout;
    this.include2 = include2;
    this.listRoot = listRoot;
    this.loadingRoot = loadingRoot;
    this.txtAvgProd = txtAvgProd;
    this.txtAvgUnit = txtAvgUnit;
    this.txtRootPeriod = txtRootPeriod;
    this.txtRootSdate = txtRootSdate;
    this.view = view;
    this.view3 = view3;
  }

  public abstract void setRootCondition(@Nullable RootCondition rootCondition);

  @Nullable
  public RootCondition getRootCondition() {
    return mRootCondition;
  }

  @NonNull
  public static FragmentResultRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller adds the returned
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResultRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentResultRootBinding>inflateInternal(inflater, R.layout.fragment_result_root, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResultRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResultRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout params are applied and the view is not
    // attached anywhere.
    return ViewDataBinding.<FragmentResultRootBinding>inflateInternal(inflater, R.layout.fragment_result_root, null, false, component);
  }

  @NonNull
  public static FragmentResultRootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResultRootBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library resolving fragment_result_root to this binding class.
    return (FragmentResultRootBinding)bind(component, view, R.layout.fragment_result_root);
  }
}
