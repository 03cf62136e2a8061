/*
 * Declares the typed binding for the fragment_search_prod layout. It holds six final references to
 * the included sub-layout bindings, set once in the constructor, and a bindable SearchAvgViewModel
 * slot whose setter a concrete subclass supplies. The static inflate and bind overloads all reach
 * ViewDataBinding.inflateInternal or bind with the same layout id. Where the caller gives no
 * component, they fill in the default one, so callers get an instance without naming the subclass.
 */
package com.caldetix.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldetix.search.R;
import com.caldetix.search.viewmodel.SearchAvgViewModel;

/**
 * Binding for fragment_search_prod that combines six included layouts, the same set as the market
 * search without its second loader and divider. The variable is called viewmodel in lower case.
 */
public abstract class FragmentSearchProdBinding extends ViewDataBinding {
  @NonNull
  public final IncludeAskbtnBinding includeAskBtn;

  @NonNull
  public final IncludeSearchCompBinding includeComp;

  @NonNull
  public final IncludeLoaderBinding includeLoader;

  @NonNull
  public final IncludeSearchProdBinding includeProd;

  @NonNull
  public final IncludeSearchDateBinding includeSdate;

  @NonNull
  public final IncludeSearchButtonBinding includeSearchBtn;

  /**
   * Stays null until a subclass stores a value, so getViewmodel returns null on a fresh binding.
   */
  @Bindable
  protected SearchAvgViewModel mViewmodel;

  protected FragmentSearchProdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeAskbtnBinding includeAskBtn, IncludeSearchCompBinding includeComp,
      IncludeLoaderBinding includeLoader, IncludeSearchProdBinding includeProd,
      IncludeSearchDateBinding includeSdate, IncludeSearchButtonBinding includeSearchBtn) {
    // _localFieldCount goes straight to ViewDataBinding and sets how many observable fields the
    // subclass can register.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeAskBtn = includeAskBtn;
    this.includeComp = includeComp;
    this.includeLoader = includeLoader;
    this.includeProd = includeProd;
    this.includeSdate = includeSdate;
    this.includeSearchBtn = includeSearchBtn;
  }

  /**
   * Abstract: storing the value into mViewmodel and any rebind are left to the subclass.
   */
  public abstract void setViewmodel(@Nullable SearchAvgViewModel viewmodel);

  @Nullable
  public SearchAvgViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentSearchProdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the global default component and defers to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchProdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths lead here using the fragment_search_prod layout id.
    return ViewDataBinding.<FragmentSearchProdBinding>inflateInternal(inflater, R.layout.fragment_search_prod, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchProdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchProdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is unattached and its layout params
    // are not built from a parent.
    return ViewDataBinding.<FragmentSearchProdBinding>inflateInternal(inflater, R.layout.fragment_search_prod, null, false, component);
  }

  public static FragmentSearchProdBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchProdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view did not come from fragment_search_prod.
    return (FragmentSearchProdBinding)bind(component, view, R.layout.fragment_search_prod);
  }
}
