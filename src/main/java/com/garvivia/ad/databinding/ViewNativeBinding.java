/*
 * Binds the view_native layout, a RelativeLayout holding twelve required children: a banner
 * container, two images, a media view, two native ad views from
 * com.google.android.gms.ads.formats, five text views and an ad-choice container. inflate builds
 * the tree and passes its root to bind. bind looks up each child by id in a fixed order and either
 * returns one object holding every reference or throws a NullPointerException naming the first id
 * it did not find. DialogTedadmobBinding.bind calls bind on its own view_native child, so that
 * dialog's binding also fails when any child here is missing.
 */
package com.garvivia.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAdView;
import com.garvivia.ad.R;

public final class ViewNativeBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which narrows the return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout admobBannerContainer;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final MediaView mediaview;

  @NonNull
  public final NativeAppInstallAdView nativeAppInstallAdView;

  @NonNull
  public final NativeContentAdView nativeContentAdView;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvCallToAction;

  @NonNull
  public final TextView tvEtc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSponsor;

  @NonNull
  public final RelativeLayout viewAdChoice;

  private ViewNativeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout admobBannerContainer, @NonNull ImageView ivImage,
      @NonNull ImageView ivLogo, @NonNull MediaView mediaview,
      @NonNull NativeAppInstallAdView nativeAppInstallAdView,
      @NonNull NativeContentAdView nativeContentAdView, @NonNull TextView tvBody,
      @NonNull TextView tvCallToAction, @NonNull TextView tvEtc, @NonNull TextView tvName,
      @NonNull TextView tvSponsor, @NonNull RelativeLayout viewAdChoice) {
    this.rootView = rootView;
    this.admobBannerContainer = admobBannerContainer;
    this.ivImage = ivImage;
    this.ivLogo = ivLogo;
    this.mediaview = mediaview;
    this.nativeAppInstallAdView = nativeAppInstallAdView;
    this.nativeContentAdView = nativeContentAdView;
    this.tvBody = tvBody;
    this.tvCallToAction = tvCallToAction;
    this.tvEtc = tvEtc;
    this.tvName = tvName;
    this.tvSponsor = tvSponsor;
    this.viewAdChoice = viewAdChoice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNativeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the returned view even when a parent is given. The
    // parent only supplies layout params, and attaching to a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNativeBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id before searching, so a break carries the failing id to the error path
    // below. For example, if only tv_etc were missing, the first eight checks would pass and the
    // message would name tv_etc.
    missingId: {
      id = R.id.admob_banner_container;
      // findChildViewById searches below rootView and returns null when the id is absent. Its
      // generic result is cast to the declared type on assignment, so a view of another class
      // throws ClassCastException.
      LinearLayout admobBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (admobBannerContainer == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.mediaview;
      MediaView mediaview = ViewBindings.findChildViewById(rootView, id);
      if (mediaview == null) {
        break missingId;
      }

      id = R.id.nativeAppInstallAdView;
      // Both kinds of native ad view must exist in the layout, and neither is optional.
      NativeAppInstallAdView nativeAppInstallAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAppInstallAdView == null) {
        break missingId;
      }

      id = R.id.nativeContentAdView;
      NativeContentAdView nativeContentAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeContentAdView == null) {
        break missingId;
      }

      id = R.id.tv_body;
      TextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tv_call_to_action;
      TextView tvCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (tvCallToAction == null) {
        break missingId;
      }

      id = R.id.tv_etc;
      TextView tvEtc = ViewBindings.findChildViewById(rootView, id);
      if (tvEtc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sponsor;
      TextView tvSponsor = ViewBindings.findChildViewById(rootView, id);
      if (tvSponsor == null) {
        break missingId;
      }

      id = R.id.view_ad_choice;
      RelativeLayout viewAdChoice = ViewBindings.findChildViewById(rootView, id);
      if (viewAdChoice == null) {
        break missingId;
      }

      // Reached only after all twelve checks pass, and the cast needs the root to be a
      // RelativeLayout.
      return new ViewNativeBinding((RelativeLayout) rootView, admobBannerContainer, ivImage, ivLogo,
          mediaview, nativeAppInstallAdView, nativeContentAdView, tvBody, tvCallToAction, tvEtc,
          tvName, tvSponsor, viewAdChoice);
    }
    // getResourceName turns the numeric id into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
