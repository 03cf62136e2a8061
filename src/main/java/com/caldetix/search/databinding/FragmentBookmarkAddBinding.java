/*
 * Declares the typed view fields and the viewModel variable for the fragment_bookmark_add
 * data-binding layout, including three nested bindings for the included layouts. The static
 * inflate and bind methods all pass through to ViewDataBinding, which builds the concrete binding
 * for this layout. setViewModel is left abstract so the concrete class can mark the view model
 * dirty and schedule a rebind.
 */
package com.caldetix.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.caldetix.search.R;
import com.caldetix.search.viewmodel.BookmarkAddViewModel;

public abstract class FragmentBookmarkAddBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBookmarkDelete;

  @NonNull
  public final Button btnBookmarkEdit;

  @NonNull
  public final IncludeSearchCompBinding includeBookmarkComp;

  @NonNull
  public final IncludeSearchProdBinding includeBookmarkProd;

  @NonNull
  public final IncludeLoaderBinding includeLoader;

  @NonNull
  public final TextInputEditText inputBookmarkOrder;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final TextInputLayout inputOrderLayout;

  /**
   * Holds the view model bound in the layout. getViewModel reads it, as do the concrete class's
   * listeners and bind pass. It is null until setViewModel is called.
   */
  @Bindable
  protected BookmarkAddViewModel mViewModel;

  protected FragmentBookmarkAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBookmarkDelete, Button btnBookmarkEdit,
      IncludeSearchCompBinding includeBookmarkComp,
      IncludeSearchProdBinding includeBookmarkProd, IncludeLoaderBinding includeLoader,
      TextInputEditText inputBookmarkOrder, TextInputLayout inputLayout,
      TextInputLayout inputOrderLayout) {
    // _localFieldCount tells the base class how many observable slots to reserve for LiveData and
    // nested-binding registrations.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBookmarkDelete = btnBookmarkDelete;
    this.btnBookmarkEdit = btnBookmarkEdit;
    this.includeBookmarkComp = includeBookmarkComp;
    this.includeBookmarkProd = includeBookmarkProd;
    this.includeLoader = includeLoader;
    this.inputBookmarkOrder = inputBookmarkOrder;
    this.inputLayout = inputLayout;
    this.inputOrderLayout = inputOrderLayout;
  }

  public abstract void setViewModel(@Nullable BookmarkAddViewModel viewModel);

  @Nullable
  public BookmarkAddViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBookmarkAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, the one installed through
    // setDefaultComponent if any.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookmarkAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id and returns its binding cast to this
    // type; attachToRoot decides whether the inflated tree is added to root.
    return ViewDataBinding.<FragmentBookmarkAddBinding>inflateInternal(inflater, R.layout.fragment_bookmark_add, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBookmarkAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookmarkAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied.
    return ViewDataBinding.<FragmentBookmarkAddBinding>inflateInternal(inflater, R.layout.fragment_bookmark_add, null, false, component);
  }

  public static FragmentBookmarkAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBookmarkAddBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated fragment_bookmark_add view, found by its layout id, and casts the
    // result to this type.
    return (FragmentBookmarkAddBinding)bind(component, view, R.layout.fragment_bookmark_add);
  }
}
