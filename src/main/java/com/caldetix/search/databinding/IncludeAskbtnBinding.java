package com.caldetix.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldetix.search.R;

/**
 * Base binding for include_askbtn with no variables. It only exposes the ask and how-to buttons,
 * whose clicks the search screens set up themselves.
 */
public abstract class IncludeAskbtnBinding extends ViewDataBinding {
  /**
   * Both buttons are resolved by id in the implementing class and are never bound to data.
   */
  @NonNull
  public final Button fbAsking;

  @NonNull
  public final Button fbHowto;

  /**
   * The local field count is passed straight through; the implementing class passes 0 because it
   * observes nothing.
   */
  protected IncludeAskbtnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button fbAsking, Button fbHowto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fbAsking = fbAsking;
    this.fbHowto = fbHowto;
  }

  /**
   * Inflates with the default binding component. When attachToRoot is true, root must be non-null.
   */
  @NonNull
  public static IncludeAskbtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The result is typed as this base class, so callers do not depend on the implementing class.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This varient should be used by rare exceptions and is not recommended. @Nullable
   * androidx.databinding.DataBindingComponent bindingComponent You can use the default varient.
   */
  @Deprecated
  @NonNull
  public static IncludeAskbtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Tied to the include_askbtn layout id.
    return ViewDataBinding.<IncludeAskbtnBinding>inflateInternal(inflater, R.layout.include_askbtn, root, attachToRoot, bindingComponent);
  }

  /**
   * The root comes back unattached, so the caller must add binding.getRoot() to a parent itself.
   */
  @NonNull
  public static IncludeAskbtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This varient should be used by rare exceptions and is not recommended. @Nullable
   * androidx.databinding.DataBindingComponent bindingComponent You can use the default varient.
   */
  @Deprecated
  @NonNull
  public static IncludeAskbtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so it is not attached.
    return ViewDataBinding.<IncludeAskbtnBinding>inflateInternal(inflater, R.layout.include_askbtn, null, false, bindingComponent);
  }

  /**
   * Wraps a view that already exists, such as the root of an include of include_askbtn; nothing is
   * inflated.
   */
  @NonNull
  public static IncludeAskbtnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This varient should be used by rare exceptions and is not recommended. @Nullable
   * androidx.databinding.DataBindingComponent bindingComponent You can use the default varient.
   */
  @Deprecated
  @NonNull
  public static IncludeAskbtnBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only when the view came from include_askbtn.
    return (IncludeAskbtnBinding)bind(bindingComponent, view, R.layout.include_askbtn);
  }
}
