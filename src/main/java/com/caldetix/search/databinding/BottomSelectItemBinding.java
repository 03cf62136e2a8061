/*
 * Binds the bottom_select_item layout: one button and three number pickers for month, week and
 * year under a LinearLayout root. inflate builds the view tree, can attach it to a parent, and
 * delegates to bind. bind must resolve every child by id before it builds the binding.
 */
package com.caldetix.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetix.search.R;

public final class BottomSelectItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSelectedDialog;

  @NonNull
  public final NumberPicker pickerMonth;

  @NonNull
  public final NumberPicker pickerWeek;

  @NonNull
  public final NumberPicker pickerYear;

  private BottomSelectItemBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSelectedDialog, @NonNull NumberPicker pickerMonth,
      @NonNull NumberPicker pickerWeek, @NonNull NumberPicker pickerYear) {
    this.rootView = rootView;
    this.btnSelectedDialog = btnSelectedDialog;
    this.pickerMonth = pickerMonth;
    this.pickerWeek = pickerWeek;
    this.pickerYear = pickerYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches by hand below, so the parent only supplies layout
    // params; attaching with a null parent throws on addView.
    View root = inflater.inflate(R.layout.bottom_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSelectItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order: button, then month, week and year. The first null breaks out
    // with id still set to that view, so only the first missing view is reported.
    missingId: {
      id = R.id.btn_selected_dialog;
      Button btnSelectedDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectedDialog == null) {
        break missingId;
      }

      id = R.id.picker_month;
      NumberPicker pickerMonth = ViewBindings.findChildViewById(rootView, id);
      if (pickerMonth == null) {
        break missingId;
      }

      id = R.id.picker_week;
      NumberPicker pickerWeek = ViewBindings.findChildViewById(rootView, id);
      if (pickerWeek == null) {
        break missingId;
      }

      id = R.id.picker_year;
      NumberPicker pickerYear = ViewBindings.findChildViewById(rootView, id);
      if (pickerYear == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new BottomSelectItemBinding((LinearLayout) rootView, btnSelectedDialog, pickerMonth,
          pickerWeek, pickerYear);
    }
    // getResourceName turns the missing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
