package com.caldetix.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldetix.green.type.SearchCondition;
import com.caldetix.search.R;

/**
 * Base binding for include_search_date. It exposes the period and start-date text views and the
 * searchCondition variable.
 */
public abstract class IncludeSearchDateBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView txtPeriod;

  @NonNull
  public final TextView txtSdate;

  /**
   * May be null. The text views are then set to null text.
   */
  @Bindable
  protected SearchCondition mSearchCondition;

  protected IncludeSearchDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView11, TextView textView8, TextView txtPeriod, TextView txtSdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView11 = textView11;
    this.textView8 = textView8;
    this.txtPeriod = txtPeriod;
    this.txtSdate = txtSdate;
  }

  public abstract void setSearchCondition(@Nullable SearchCondition searchCondition);

  @Nullable
  public SearchCondition getSearchCondition() {
    return mSearchCondition;
  }

  /**
   * Inflates with the default binding component. When attachToRoot is true, root must be non-null.
   */
  @NonNull
  public static IncludeSearchDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This varient should be used by rare exceptions and is not recommended. @Nullable
   * androidx.databinding.DataBindingComponent bindingComponent You can use the default varient.
   */
  @Deprecated
  @NonNull
  public static IncludeSearchDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Tied to the include_search_date layout id.
    return ViewDataBinding.<IncludeSearchDateBinding>inflateInternal(inflater, R.layout.include_search_date, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static IncludeSearchDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This varient should be used by rare exceptions and is not recommended. @Nullable
   * androidx.databinding.DataBindingComponent bindingComponent You can use the default varient.
   */
  @Deprecated
  @NonNull
  public static IncludeSearchDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so it is not attached.
    return ViewDataBinding.<IncludeSearchDateBinding>inflateInternal(inflater, R.layout.include_search_date, null, false, bindingComponent);
  }

  @NonNull
  public static IncludeSearchDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This varient should be used by rare exceptions and is not recommended. @Nullable
   * androidx.databinding.DataBindingComponent bindingComponent You can use the default varient.
   */
  @Deprecated
  @NonNull
  public static IncludeSearchDateBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only when the view came from include_search_date.
    return (IncludeSearchDateBinding)bind(bindingComponent, view, R.layout.include_search_date);
  }
}
