/*
 * Declares the view holder for the product-selection layout: eight view fields plus a bindable
 * SelectCondition that a subclass sets through the abstract setter. Every static inflate and bind
 * method resolves against the include_search_prod layout. Overloads without a binding component
 * pass DataBindingUtil's default, and the two-argument inflate always inflates detached. The
 * getter only returns the stored field.
 */
package com.caldetix.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldetix.green.type.SelectCondition;
import com.caldetix.search.R;

/**
 * Instances come only through the static factories below, because the constructor is protected and
 * the setter is abstract.
 */
public abstract class IncludeSearchProdBinding extends ViewDataBinding {
  /**
   * No code here writes to the barrier; it is exposed like the text views.
   */
  @NonNull
  public final Barrier mcodeBarrier;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView txtGcode;

  @NonNull
  public final TextView txtMcode;

  @NonNull
  public final TextView txtScode;

  @NonNull
  public final TextView txtUcode;

  /**
   * Read back by getSelectCondition; it stays null until a subclass assigns it.
   */
  @Bindable
  protected SelectCondition mSelectCondition;

  protected IncludeSearchProdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier mcodeBarrier, TextView textView, TextView textView2, TextView textView6,
      TextView txtGcode, TextView txtMcode, TextView txtScode, TextView txtUcode) {
    // _localFieldCount tells the parent how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.mcodeBarrier = mcodeBarrier;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView6 = textView6;
    this.txtGcode = txtGcode;
    this.txtMcode = txtMcode;
    this.txtScode = txtScode;
    this.txtUcode = txtUcode;
  }

  public abstract void setSelectCondition(@Nullable SelectCondition selectCondition);

  @Nullable
  public SelectCondition getSelectCondition() {
    return mSelectCondition;
  }

  @NonNull
  public static IncludeSearchProdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so most callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This varient should be used by rare exceptions and is not recommended. @Nullable
   * androidx.databinding.DataBindingComponent bindingComponent You can use the default varient.
   */
  @Deprecated
  @NonNull
  public static IncludeSearchProdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and returns its binding, typed to this class.
    return ViewDataBinding.<IncludeSearchProdBinding>inflateInternal(inflater, R.layout.include_search_prod, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static IncludeSearchProdBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as above but with no parent: root is null and nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This varient should be used by rare exceptions and is not recommended. @Nullable
   * androidx.databinding.DataBindingComponent bindingComponent You can use the default varient.
   */
  @Deprecated
  @NonNull
  public static IncludeSearchProdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null root and attachToRoot false, no parent layout params are applied to the inflated
    // root.
    return ViewDataBinding.<IncludeSearchProdBinding>inflateInternal(inflater, R.layout.include_search_prod, null, false, bindingComponent);
  }

  @NonNull
  public static IncludeSearchProdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This varient should be used by rare exceptions and is not recommended. @Nullable
   * androidx.databinding.DataBindingComponent bindingComponent You can use the default varient.
   */
  @Deprecated
  @NonNull
  public static IncludeSearchProdBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds a view that is already inflated; the layout id tells the shared bind helper which
    // binding to build.
    return (IncludeSearchProdBinding)bind(bindingComponent, view, R.layout.include_search_prod);
  }
}
