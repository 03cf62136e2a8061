/*
 * Binds the dialog_finish_ad layout to typed fields. inflate builds the view tree and hands its
 * root to bind, which looks up the ad container, two buttons and a text view by id. bind then
 * either returns a binding that holds all four references plus the root, or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.garvivia.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvivia.ad.R;

public final class DialogFinishAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final Button dialogCancle;

  @NonNull
  public final Button dialogFinish;

  @NonNull
  public final TextView txtEmpty;

  private DialogFinishAdBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adView,
      @NonNull Button dialogCancle, @NonNull Button dialogFinish, @NonNull TextView txtEmpty) {
    this.rootView = rootView;
    this.adView = adView;
    this.dialogCancle = dialogCancle;
    this.dialogFinish = dialogFinish;
    this.txtEmpty = txtEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFinishAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFinishAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout params while the inflated root,
    // not parent, is what gets bound. A true attachToParent with a null parent fails at addView
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_finish_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFinishAdBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id on the failing view. For
    // example, if adView exists but dialog_cancle does not, the error names dialog_cancle.
    missingId: {
      id = R.id.adView;
      FrameLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.dialog_cancle;
      Button dialogCancle = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancle == null) {
        break missingId;
      }

      id = R.id.dialog_finish;
      Button dialogFinish = ViewBindings.findChildViewById(rootView, id);
      if (dialogFinish == null) {
        break missingId;
      }

      id = R.id.txt_empty;
      TextView txtEmpty = ViewBindings.findChildViewById(rootView, id);
      if (txtEmpty == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogFinishAdBinding((ConstraintLayout) rootView, adView, dialogCancle,
          dialogFinish, txtEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
