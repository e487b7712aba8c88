/*
 * Binds the success result screen's layout to typed views: an image, two hint texts, a confirm
 * text and a title bar. inflate builds the tree from activity_success and hands its root to bind.
 * bind checks that all five children exist before building the holder, so a holder is never partly
 * filled.
 */
package com.selbedex.wenzhou.publicmanager.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.android.core.ui.view.titlebar.CommonTitleBarLeftImgRightImgView;
import com.selbedex.wenzhou.publicmanager.main.R;

public final class ActivitySuccessBinding implements ViewBinding {
  /**
   * Top view of the layout, reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivSuccessResult;

  @NonNull
  public final TextView successHintTv;

  @NonNull
  public final TextView successSmallHintTv;

  @NonNull
  public final TextView successSureBt;

  @NonNull
  public final CommonTitleBarLeftImgRightImgView titleBar;

  /**
   * Private, so that holders are created only by bind once every lookup has returned a view.
   */
  private ActivitySuccessBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivSuccessResult, @NonNull TextView successHintTv,
      @NonNull TextView successSmallHintTv, @NonNull TextView successSureBt,
      @NonNull CommonTitleBarLeftImgRightImgView titleBar) {
    this.rootView = rootView;
    this.ivSuccessResult = ivSuccessResult;
    this.successHintTv = successHintTv;
    this.successSmallHintTv = successSmallHintTv;
    this.successSureBt = successSureBt;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false; a true attachToParent adds the root through parent.addView,
    // which fails if parent is null.
    View root = inflater.inflate(R.layout.activity_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuccessBinding bind(@NonNull View rootView) {
    int id;
    // IDs are checked in field order, and each is stored in id first. If both success_hint_tv and
    // success_sure_bt are missing, only success_hint_tv is named.
    missingId: {
      id = R.id.iv_success_result;
      AppCompatImageView ivSuccessResult = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccessResult == null) {
        break missingId;
      }

      id = R.id.success_hint_tv;
      TextView successHintTv = ViewBindings.findChildViewById(rootView, id);
      if (successHintTv == null) {
        break missingId;
      }

      id = R.id.success_small_hint_tv;
      TextView successSmallHintTv = ViewBindings.findChildViewById(rootView, id);
      if (successSmallHintTv == null) {
        break missingId;
      }

      id = R.id.success_sure_bt;
      TextView successSureBt = ViewBindings.findChildViewById(rootView, id);
      if (successSureBt == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBarLeftImgRightImgView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Casting assumes the top view is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivitySuccessBinding((LinearLayout) rootView, ivSuccessResult, successHintTv,
          successSmallHintTv, successSureBt, titleBar);
    }
    // Reached only after a break, with id naming the missing view; its resource name goes into the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
