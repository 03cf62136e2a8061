/*
 * Binds the dialog_tedadmob layout. inflate builds the tree and passes its root to bind, which
 * checks six child ids in a fixed order and wraps the view_native child in its own
 * ViewNativeBinding. The result exposes a progress bar, two text views, a banner container, a
 * divider and that nested binding. The first missing id ends bind with a NullPointerException that
 * names it.
 */
package com.garvivia.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvivia.ad.R;

public final class DialogTedadmobBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final LinearLayout viewBannerContainer;

  @NonNull
  public final View viewBtnDivider;

  @NonNull
  public final ViewNativeBinding viewNative;

  private DialogTedadmobBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressView, @NonNull TextView tvCancel, @NonNull TextView tvFinish,
      @NonNull LinearLayout viewBannerContainer, @NonNull View viewBtnDivider,
      @NonNull ViewNativeBinding viewNative) {
    this.rootView = rootView;
    this.progressView = progressView;
    this.tvCancel = tvCancel;
    this.tvFinish = tvFinish;
    this.viewBannerContainer = viewBannerContainer;
    this.viewBtnDivider = viewBtnDivider;
    this.viewNative = viewNative;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTedadmobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTedadmobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given it only supplies layout params here. Attaching happens in the next
    // step and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_tedadmob, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTedadmobBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still
    // holding the id that was being searched.
    missingId: {
      id = R.id.progressView;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.view_banner_container;
      LinearLayout viewBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewBannerContainer == null) {
        break missingId;
      }

      id = R.id.view_btn_divider;
      // The divider is typed as plain View, so any view class is accepted for it.
      View viewBtnDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewBtnDivider == null) {
        break missingId;
      }

      id = R.id.view_native;
      View viewNative = ViewBindings.findChildViewById(rootView, id);
      if (viewNative == null) {
        break missingId;
      }
      // The nested bind applies the same all-or-nothing check to view_native's children. A child
      // missing there throws from ViewNativeBinding with its own id, not from this method.
      ViewNativeBinding binding_viewNative = ViewNativeBinding.bind(viewNative);

      // The cast fails with ClassCastException unless the root is a LinearLayout.
      return new DialogTedadmobBinding((LinearLayout) rootView, progressView, tvCancel, tvFinish,
          viewBannerContainer, viewBtnDivider, binding_viewNative);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
