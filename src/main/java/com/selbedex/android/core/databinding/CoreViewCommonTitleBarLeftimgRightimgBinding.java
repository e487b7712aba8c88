/*
 * Binds a title bar with an image on each side. Its layout is inflated straight into a
 * caller-supplied container, so the container itself becomes the root. bind then fetches the two
 * image views and their frame holders, the title text and the bottom line. It checks them one by
 * one in a fixed order, and the first absent id stops it with a NullPointerException carrying that
 * id's resource name. Fields are final and set once, and getRoot returns the container rather than
 * a separately inflated view.
 */
package com.selbedex.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.android.core.R;

public final class CoreViewCommonTitleBarLeftimgRightimgBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView leftImageView;

  @NonNull
  public final FrameLayout leftView;

  @NonNull
  public final AppCompatImageView rightImageView;

  @NonNull
  public final FrameLayout rightView;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vBottomLine;

  private CoreViewCommonTitleBarLeftimgRightimgBinding(@NonNull View rootView,
      @NonNull AppCompatImageView leftImageView, @NonNull FrameLayout leftView,
      @NonNull AppCompatImageView rightImageView, @NonNull FrameLayout rightView,
      @NonNull AppCompatTextView tvTitle, @NonNull View vBottomLine) {
    this.rootView = rootView;
    this.leftImageView = leftImageView;
    this.leftView = leftView;
    this.rightImageView = rightImageView;
    this.rightView = rightView;
    this.tvTitle = tvTitle;
    this.vBottomLine = vBottomLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreViewCommonTitleBarLeftimgRightimgBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // There is no detached inflate overload here, so a container is mandatory; this check rejects
    // null with a NullPointerException labelled "parent" before any inflation work starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // LayoutInflater attaches the inflated content to a non-null root when no attach flag is
    // given, so the title bar's views land inside the caller's container.
    inflater.inflate(R.layout.core_view_common_title_bar_leftimg_rightimg, parent);
    // The container is bound instead of the inflate result, so getRoot() returns the container and
    // every id lookup searches beneath it.
    return bind(parent);
  }

  @NonNull
  public static CoreViewCommonTitleBarLeftimgRightimgBinding bind(@NonNull View rootView) {
    // Resolve each required child view; on the first missing one, break out with its id.
    int id;
    // Lookup order decides which id is reported: a layout missing both the left image and the
    // title reports left_image_view, because that check runs first.
    missingId: {
      id = R.id.left_image_view;
      AppCompatImageView leftImageView = ViewBindings.findChildViewById(rootView, id);
      if (leftImageView == null) {
        break missingId;
      }

      id = R.id.left_view;
      FrameLayout leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }

      id = R.id.right_image_view;
      AppCompatImageView rightImageView = ViewBindings.findChildViewById(rootView, id);
      if (rightImageView == null) {
        break missingId;
      }

      id = R.id.right_view;
      FrameLayout rightView = ViewBindings.findChildViewById(rootView, id);
      if (rightView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_bottom_line;
      View vBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vBottomLine == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed, so every field of the new instance is
      // non-null.
      return new CoreViewCommonTitleBarLeftimgRightimgBinding(rootView, leftImageView, leftView,
          rightImageView, rightView, tvTitle, vBottomLine);
    }
    // id always holds the id of the failed lookup, because each step assigns id before its null
    // check; getResourceName turns it into the readable name shown in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
