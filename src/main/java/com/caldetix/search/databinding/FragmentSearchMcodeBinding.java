/*
 * Abstract binding for the fragment_search_mcode layout. It exposes the search button, text field,
 * list, progress bar, toolbar and container as final fields, and holds a BaseSearchViewModel
 * variable that a subclass sets. The static inflate overloads inflate that layout, and the bind
 * overloads wrap a view already inflated from it. Overloads without a component use
 * DataBindingUtil's default component.
 */
package com.caldetix.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldetix.search.R;
import com.caldetix.search.viewmodel.BaseSearchViewModel;

public abstract class FragmentSearchMcodeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnMcodeSearch;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ConstraintLayout layoutSearch;

  @NonNull
  public final RecyclerView listSearch;

  @NonNull
  public final ProgressBar loaderSearch;

  @NonNull
  public final Toolbar toolbarSearch;

  @Bindable
  protected BaseSearchViewModel mViewmodel;

  /**
   * The views are received already cast, in the order listed here, and each is kept in a final
   * field for the life of the binding.
   */
  protected FragmentSearchMcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnMcodeSearch, EditText editSearch, ConstraintLayout layoutSearch,
      RecyclerView listSearch, ProgressBar loaderSearch, Toolbar toolbarSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMcodeSearch = btnMcodeSearch;
    this.editSearch = editSearch;
    this.layoutSearch = layoutSearch;
    this.listSearch = listSearch;
    this.loaderSearch = loaderSearch;
    this.toolbarSearch = toolbarSearch;
  }

  /**
   * Left abstract: whether setting the view model also schedules a rebind is decided by the
   * subclass.
   */
  public abstract void setViewmodel(@Nullable BaseSearchViewModel viewmodel);

  @Nullable
  public BaseSearchViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentSearchMcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchMcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the fragment_search_mcode layout id to ViewDataBinding, which inflates it and builds
    // the matching binding instance.
    return ViewDataBinding.<FragmentSearchMcodeBinding>inflateInternal(inflater, R.layout.fragment_search_mcode, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchMcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchMcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root has to be added to a
    // container by the caller.
    return ViewDataBinding.<FragmentSearchMcodeBinding>inflateInternal(inflater, R.layout.fragment_search_mcode, null, false, component);
  }

  public static FragmentSearchMcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchMcodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the view's binding is for a layout other than
    // fragment_search_mcode.
    return (FragmentSearchMcodeBinding)bind(component, view, R.layout.fragment_search_mcode);
  }
}
