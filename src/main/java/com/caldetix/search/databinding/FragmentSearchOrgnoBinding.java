/*
 * Abstract binding for the fragment_search_orgno layout. It exposes two buttons, two text fields,
 * a guideline and seven text views as final fields, and holds a SearchOrgNoViewModel variable
 * named viewModel. The static inflate and bind overloads inflate or wrap that layout, and the
 * overloads without a component use DataBindingUtil's default component.
 */
package com.caldetix.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldetix.search.R;
import com.caldetix.search.viewmodel.SearchOrgNoViewModel;

public abstract class FragmentSearchOrgnoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOrgReset;

  @NonNull
  public final Button btnOrgResult;

  @NonNull
  public final EditText editText;

  @NonNull
  public final EditText editTextTextPersonName;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView txtEdate;

  @NonNull
  public final TextView txtSdate;

  /**
   * Unlike the other search bindings, this variable is spelled viewModel with a capital M, and its
   * accessors are named to match.
   */
  @Bindable
  protected SearchOrgNoViewModel mViewModel;

  /**
   * The twelve views are received already cast and are assigned in the order of the parameter
   * list.
   */
  protected FragmentSearchOrgnoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOrgReset, Button btnOrgResult, EditText editText, EditText editTextTextPersonName,
      Guideline guideline2, TextView textView35, TextView textView36, TextView textView37,
      TextView textView38, TextView textView39, TextView txtEdate, TextView txtSdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOrgReset = btnOrgReset;
    this.btnOrgResult = btnOrgResult;
    this.editText = editText;
    this.editTextTextPersonName = editTextTextPersonName;
    this.guideline2 = guideline2;
    this.textView35 = textView35;
    this.textView36 = textView36;
    this.textView37 = textView37;
    this.textView38 = textView38;
    this.textView39 = textView39;
    this.txtEdate = txtEdate;
    this.txtSdate = txtSdate;
  }

  /**
   * Left abstract so the implementing subclass decides how setting the view model affects
   * rebinding.
   */
  public abstract void setViewModel(@Nullable SearchOrgNoViewModel viewModel);

  @Nullable
  public SearchOrgNoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSearchOrgnoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchOrgnoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the fragment_search_orgno layout id to ViewDataBinding, which inflates it and creates
    // the matching binding instance.
    return ViewDataBinding.<FragmentSearchOrgnoBinding>inflateInternal(inflater, R.layout.fragment_search_orgno, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchOrgnoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchOrgnoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller has to add the returned root to
    // a container.
    return ViewDataBinding.<FragmentSearchOrgnoBinding>inflateInternal(inflater, R.layout.fragment_search_orgno, null, false, component);
  }

  public static FragmentSearchOrgnoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchOrgnoBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the view was inflated from a layout other than
    // fragment_search_orgno.
    return (FragmentSearchOrgnoBinding)bind(component, view, R.layout.fragment_search_orgno);
  }
}
