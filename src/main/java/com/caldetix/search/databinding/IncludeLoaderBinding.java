package com.caldetix.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldetix.search.R;

/**
 * Base binding for the include_loader layout. Subclasses hold the isLoading variable and decide
 * how it is applied to the views.
 */
public abstract class IncludeLoaderBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView40;

  /**
   * Null is a valid value here and is passed to the binding adapter unchanged.
   */
  @Bindable
  protected Boolean mIsLoading;

  protected IncludeLoaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, TextView textView40) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.textView40 = textView40;
  }

  public abstract void setIsLoading(@Nullable Boolean isLoading);

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  /**
   * Inflates with the default binding component. When attachToRoot is true, root must be non-null.
   */
  @NonNull
  public static IncludeLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This varient should be used by rare exceptions and is not recommended. @Nullable
   * androidx.databinding.DataBindingComponent bindingComponent You can use the default varient.
   */
  @Deprecated
  @NonNull
  public static IncludeLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Any layout other than include_loader is rejected by the binding machinery, so this id must
    // stay in step with the layout.
    return ViewDataBinding.<IncludeLoaderBinding>inflateInternal(inflater, R.layout.include_loader, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static IncludeLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This varient should be used by rare exceptions and is not recommended. @Nullable
   * androidx.databinding.DataBindingComponent bindingComponent You can use the default varient.
   */
  @Deprecated
  @NonNull
  public static IncludeLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<IncludeLoaderBinding>inflateInternal(inflater, R.layout.include_loader, null, false, bindingComponent);
  }

  @NonNull
  public static IncludeLoaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This varient should be used by rare exceptions and is not recommended. @Nullable
   * androidx.databinding.DataBindingComponent bindingComponent You can use the default varient.
   */
  @Deprecated
  @NonNull
  public static IncludeLoaderBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only when the view was inflated from include_loader.
    return (IncludeLoaderBinding)bind(bindingComponent, view, R.layout.include_loader);
  }
}
