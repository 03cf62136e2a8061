/*
 * Binds the notification-add screen's layout to a NotificationAddViewModel and exposes its two
 * buttons, three text views and three included sub-layouts as typed fields. Callers get an
 * instance through inflate or bind, all of which resolve to R.layout.fragment_notification_add.
 * They then hand it a view model through setViewModel, which the subclass implements. getViewModel
 * returns whatever was last stored in mViewModel.
 */
package com.caldetix.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldetix.search.R;
import com.caldetix.search.viewmodel.NotificationAddViewModel;

/**
 * Abstract because FragmentNotificationAddBindingImpl supplies setViewModel and the rebinding
 * logic; this type only fixes the public shape of the binding.
 */
public abstract class FragmentNotificationAddBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNotificationDelete;

  @NonNull
  public final Button btnNotificationEdit;

  /**
   * Nested binding for the included loader layout; it has its own variables, so it is driven
   * through its own setters rather than through views held here.
   */
  @NonNull
  public final IncludeLoaderBinding includeLoader;

  @NonNull
  public final IncludeSearchCompBinding includeNotiComp;

  @NonNull
  public final IncludeSearchProdBinding includeNotiProd;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView txtNotiTime;

  @Bindable
  protected NotificationAddViewModel mViewModel;

  protected FragmentNotificationAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNotificationDelete, Button btnNotificationEdit, IncludeLoaderBinding includeLoader,
      IncludeSearchCompBinding includeNotiComp, IncludeSearchProdBinding includeNotiProd,
      TextView textView31, TextView textView9, TextView txtNotiTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNotificationDelete = btnNotificationDelete;
    this.btnNotificationEdit = btnNotificationEdit;
    this.includeLoader = includeLoader;
    this.includeNotiComp = includeNotiComp;
    this.includeNotiProd = includeNotiProd;
    this.textView31 = textView31;
    this.textView9 = textView9;
    this.txtNotiTime = txtNotiTime;
  }

  /**
   * Implementations must store the value in mViewModel and schedule a rebind; null is accepted,
   * and the bound views then receive null values.
   */
  public abstract void setViewModel(@Nullable NotificationAddViewModel viewModel);

  @Nullable
  public NotificationAddViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNotificationAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component so the deprecated overload does the real work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through ViewDataBinding, so the returned object is the concrete binding class
    // registered for this layout.
    return ViewDataBinding.<FragmentNotificationAddBinding>inflateInternal(inflater, R.layout.fragment_notification_add, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the root view to a container
    // itself.
    return ViewDataBinding.<FragmentNotificationAddBinding>inflateInternal(inflater, R.layout.fragment_notification_add, null, false, component);
  }

  public static FragmentNotificationAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_notification_add, because bind
    // looks up the binding for that layout id.
    return (FragmentNotificationAddBinding)bind(component, view, R.layout.fragment_notification_add);
  }
}
