/*
 * Wraps the fragment_avg_result layout, whose root is a NestedScrollView, and exposes eleven child
 * views as final fields. inflate creates the view tree and hands it to bind. bind looks each child
 * up by id in a fixed order and builds the binding only when all eleven are found. There are no
 * variables or binding logic here; callers read the fields and update the views themselves.
 */
package com.caldetix.result.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.caldetix.result.R;
import com.skydoves.powerspinner.PowerSpinnerView;

public final class FragmentAvgResultBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AdView adviewResult;

  @NonNull
  public final TextView btnCheckCondition;

  @NonNull
  public final Button btnLoadAble;

  @NonNull
  public final LinearLayout layoutAvgResult;

  @NonNull
  public final ConstraintLayout layoutListview;

  @NonNull
  public final ConstraintLayout layoutViewmore;

  @NonNull
  public final RecyclerView listResult;

  @NonNull
  public final ProgressBar loaderResult;

  @NonNull
  public final PowerSpinnerView selectorMoreType;

  @NonNull
  public final PowerSpinnerView selectorOrderType;

  @NonNull
  public final TextView textView18;

  private FragmentAvgResultBinding(@NonNull NestedScrollView rootView,
      @NonNull AdView adviewResult, @NonNull TextView btnCheckCondition,
      @NonNull Button btnLoadAble, @NonNull LinearLayout layoutAvgResult,
      @NonNull ConstraintLayout layoutListview, @NonNull ConstraintLayout layoutViewmore,
      @NonNull RecyclerView listResult, @NonNull ProgressBar loaderResult,
      @NonNull PowerSpinnerView selectorMoreType, @NonNull PowerSpinnerView selectorOrderType,
      @NonNull TextView textView18) {
    this.rootView = rootView;
    this.adviewResult = adviewResult;
    this.btnCheckCondition = btnCheckCondition;
    this.btnLoadAble = btnLoadAble;
    this.layoutAvgResult = layoutAvgResult;
    this.layoutListview = layoutListview;
    this.layoutViewmore = layoutViewmore;
    this.listResult = listResult;
    this.loaderResult = loaderResult;
    this.selectorMoreType = selectorMoreType;
    this.selectorOrderType = selectorOrderType;
    this.textView18 = textView18;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAvgResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAvgResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so a non-null parent still supplies
    // layout parameters; the view is added by hand below.
    View root = inflater.inflate(R.layout.fragment_avg_result, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAvgResultBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the view that was not
    // found.
    int id;
    // Any missing view breaks out of this block. The lookups run in the listed order, so only the
    // first missing id is reported, even when several are absent.
    missingId: {
      id = R.id.adview_result;
      AdView adviewResult = ViewBindings.findChildViewById(rootView, id);
      if (adviewResult == null) {
        break missingId;
      }

      id = R.id.btn_check_condition;
      TextView btnCheckCondition = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckCondition == null) {
        break missingId;
      }

      id = R.id.btn_load_able;
      Button btnLoadAble = ViewBindings.findChildViewById(rootView, id);
      if (btnLoadAble == null) {
        break missingId;
      }

      id = R.id.layout_avg_result;
      LinearLayout layoutAvgResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvgResult == null) {
        break missingId;
      }

      id = R.id.layout_listview;
      ConstraintLayout layoutListview = ViewBindings.findChildViewById(rootView, id);
      if (layoutListview == null) {
        break missingId;
      }

      id = R.id.layout_viewmore;
      ConstraintLayout layoutViewmore = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewmore == null) {
        break missingId;
      }

      id = R.id.list_result;
      RecyclerView listResult = ViewBindings.findChildViewById(rootView, id);
      if (listResult == null) {
        break missingId;
      }

      id = R.id.loader_result;
      ProgressBar loaderResult = ViewBindings.findChildViewById(rootView, id);
      if (loaderResult == null) {
        break missingId;
      }

      id = R.id.selector_more_type;
      PowerSpinnerView selectorMoreType = ViewBindings.findChildViewById(rootView, id);
      if (selectorMoreType == null) {
        break missingId;
      }

      id = R.id.selector_order_type;
      PowerSpinnerView selectorOrderType = ViewBindings.findChildViewById(rootView, id);
      if (selectorOrderType == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView, so bind works only on a root of that type, as in
      // this layout.
      return new FragmentAvgResultBinding((NestedScrollView) rootView, adviewResult,
          btnCheckCondition, btnLoadAble, layoutAvgResult, layoutListview, layoutViewmore,
          listResult, loaderResult, selectorMoreType, selectorOrderType, textView18);
    }
    // getResourceName turns the numeric id into its full resource name. If the first lookup fails,
    // for example, the message names the adview_result id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
