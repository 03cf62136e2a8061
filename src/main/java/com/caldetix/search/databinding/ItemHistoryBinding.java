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

import com.caldetix.green.type.SearchCondition;
import com.caldetix.search.R;

/**
 * Base binding for item_history, one saved search. It exposes the delete and search buttons, the
 * four text views and the condition and sdateString variables.
 */
public abstract class ItemHistoryBinding extends ViewDataBinding {
  @NonNull
  public final Button btnHistoryDelete;

  @NonNull
  public final Button btnHistorySearch;

  @NonNull
  public final TextView txtHistoryComp;

  @NonNull
  public final TextView txtHistoryCreated;

  @NonNull
  public final TextView txtHistoryPeriod;

  @NonNull
  public final TextView txtHistoryProd;

  /**
   * May be null. The condition texts then show their fallback labels.
   */
  @Bindable
  protected SearchCondition mCondition;

  /**
   * The creation time as already formatted text; may be null, which clears its text view.
   */
  @Bindable
  protected String mSdateString;

  /**
   * The view parameters come in this fixed order, and the subclass passes its slots to match it.
   * Reordering them here breaks the casts in the subclass constructor.
   */
  protected ItemHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnHistoryDelete, Button btnHistorySearch, TextView txtHistoryComp,
      TextView txtHistoryCreated, TextView txtHistoryPeriod, TextView txtHistoryProd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHistoryDelete = btnHistoryDelete;
    this.btnHistorySearch = btnHistorySearch;
    this.txtHistoryComp = txtHistoryComp;
    this.txtHistoryCreated = txtHistoryCreated;
    this.txtHistoryPeriod = txtHistoryPeriod;
    this.txtHistoryProd = txtHistoryProd;
  }

  /**
   * The subclass flags only the condition texts. The creation-time view stays as it is until its
   * own setter runs or a full rebind happens.
   */
  public abstract void setCondition(@Nullable SearchCondition condition);

  /**
   * Returns the last value set, even if it has not been bound yet.
   */
  @Nullable
  public SearchCondition getCondition() {
    return mCondition;
  }

  /**
   * The text is shown exactly as given; the binding does no formatting.
   */
  public abstract void setSdateString(@Nullable String sdateString);

  /**
   * Returns the last value set, even if it has not been bound yet.
   */
  @Nullable
  public String getSdateString() {
    return mSdateString;
  }

  /**
   * Inflates with the default binding component. When attachToRoot is true, root must be non-null.
   */
  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This varient should be used by rare exceptions and is not recommended. @Nullable
   * androidx.databinding.DataBindingComponent bindingComponent You can use the default varient.
   */
  @Deprecated
  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Tied to the item_history layout id. A view from any other layout is rejected.
    return ViewDataBinding.<ItemHistoryBinding>inflateInternal(inflater, R.layout.item_history, root, attachToRoot, bindingComponent);
  }

  /**
   * Uses the default component and no parent, so the caller must attach the returned root itself.
   */
  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This varient should be used by rare exceptions and is not recommended. @Nullable
   * androidx.databinding.DataBindingComponent bindingComponent You can use the default varient.
   */
  @Deprecated
  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so it is not attached.
    return ViewDataBinding.<ItemHistoryBinding>inflateInternal(inflater, R.layout.item_history, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from item_history instead of inflating a new one.
   */
  @NonNull
  public static ItemHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This varient should be used by rare exceptions and is not recommended. @Nullable
   * androidx.databinding.DataBindingComponent bindingComponent You can use the default varient.
   */
  @Deprecated
  @NonNull
  public static ItemHistoryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only when the view came from item_history.
    return (ItemHistoryBinding)bind(bindingComponent, view, R.layout.item_history);
  }
}
