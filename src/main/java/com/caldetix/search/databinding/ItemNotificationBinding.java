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

import com.caldetix.green.model.NotificationModel;
import com.caldetix.search.R;

/**
 * Base binding for item_notification, one saved notification. It exposes the edit and search
 * buttons, the three text views and the notiModel variable.
 */
public abstract class ItemNotificationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNotiEdit;

  @NonNull
  public final Button btnNotiSearch;

  @NonNull
  public final TextView txtNotiItemComp;

  @NonNull
  public final TextView txtNotiItemProd;

  @NonNull
  public final TextView txtNotiItemTime;

  /**
   * May be null. The three text views are then cleared.
   */
  @Bindable
  protected NotificationModel mNotiModel;

  /**
   * The view parameters come in this fixed order, and the subclass passes its slots to match it.
   * Reordering them here breaks the casts in the subclass constructor.
   */
  protected ItemNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNotiEdit, Button btnNotiSearch, TextView txtNotiItemComp, TextView txtNotiItemProd,
      TextView txtNotiItemTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNotiEdit = btnNotiEdit;
    this.btnNotiSearch = btnNotiSearch;
    this.txtNotiItemComp = txtNotiItemComp;
    this.txtNotiItemProd = txtNotiItemProd;
    this.txtNotiItemTime = txtNotiItemTime;
  }

  /**
   * The subclass marks the model dirty and requests a rebind. The texts change only when pending
   * bindings run.
   */
  public abstract void setNotiModel(@Nullable NotificationModel notiModel);

  /**
   * Returns the last value set, even if it has not been bound yet.
   */
  @Nullable
  public NotificationModel getNotiModel() {
    return mNotiModel;
  }

  /**
   * Inflates with the default binding component. When attachToRoot is true, root must be non-null.
   */
  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This varient should be used by rare exceptions and is not recommended. @Nullable
   * androidx.databinding.DataBindingComponent bindingComponent You can use the default varient.
   */
  @Deprecated
  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Tied to the item_notification layout id. A view from any other layout is rejected.
    return ViewDataBinding.<ItemNotificationBinding>inflateInternal(inflater, R.layout.item_notification, root, attachToRoot, bindingComponent);
  }

  /**
   * Uses the default component and no parent, so the caller must attach the returned root itself.
   */
  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This varient should be used by rare exceptions and is not recommended. @Nullable
   * androidx.databinding.DataBindingComponent bindingComponent You can use the default varient.
   */
  @Deprecated
  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so it is not attached.
    return ViewDataBinding.<ItemNotificationBinding>inflateInternal(inflater, R.layout.item_notification, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from item_notification instead of inflating a new one.
   */
  @NonNull
  public static ItemNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This varient should be used by rare exceptions and is not recommended. @Nullable
   * androidx.databinding.DataBindingComponent bindingComponent You can use the default varient.
   */
  @Deprecated
  @NonNull
  public static ItemNotificationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only when the view came from item_notification.
    return (ItemNotificationBinding)bind(bindingComponent, view, R.layout.item_notification);
  }
}
