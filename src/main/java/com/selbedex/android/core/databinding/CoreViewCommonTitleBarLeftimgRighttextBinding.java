/*
 * Binds a title bar with an image on the left and text on the right. Its layout is inflated
 * directly into a caller-supplied container, which then serves as the root. bind takes the left
 * image and its frame, the right text view and its frame, the title and the bottom line. Each
 * lookup is checked in a fixed order, and the first missing id aborts with a NullPointerException
 * naming that resource. The resulting instance is immutable, and its root is the container the
 * caller passed in.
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

public final class CoreViewCommonTitleBarLeftimgRighttextBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView leftImageView;

  @NonNull
  public final FrameLayout leftView;

  @NonNull
  public final AppCompatTextView rightTvView;

  @NonNull
  public final FrameLayout rightView;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vBottomLine;

  private CoreViewCommonTitleBarLeftimgRighttextBinding(@NonNull View rootView,
      @NonNull AppCompatImageView leftImageView, @NonNull FrameLayout leftView,
      @NonNull AppCompatTextView rightTvView, @NonNull FrameLayout rightView,
      @NonNull AppCompatTextView tvTitle, @NonNull View vBottomLine) {
    this.rootView = rootView;
    this.leftImageView = leftImageView;
    this.leftView = leftView;
    this.rightTvView = rightTvView;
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
  public static CoreViewCommonTitleBarLeftimgRighttextBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A container is required because the layout is always inflated into one; null is refused here
    // with a NullPointerException labelled "parent", before the inflater is touched.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing only a root makes LayoutInflater add the inflated content to parent, so the views
    // become children of the caller's container.
    inflater.inflate(R.layout.core_view_common_title_bar_leftimg_righttext, parent);
    // Binding parent rather than the inflated result makes getRoot() the container, and all id
    // lookups run beneath it.
    return bind(parent);
  }

  @NonNull
  public static CoreViewCommonTitleBarLeftimgRighttextBinding bind(@NonNull View rootView) {
    // Resolve each required child view; on the first missing one, break out with its id.
    int id;
    // Checks run from the left image to the bottom line; if the right text view is the only
    // missing view, bind reports right_tv_view after the first two lookups succeed.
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

      id = R.id.right_tv_view;
      AppCompatTextView rightTvView = ViewBindings.findChildViewById(rootView, id);
      if (rightTvView == null) {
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

      // All six lookups succeeded by this point, so each public field receives a non-null view.
      return new CoreViewCommonTitleBarLeftimgRighttextBinding(rootView, leftImageView, leftView,
          rightTvView, rightView, tvTitle, vBottomLine);
    }
    // Each step sets id before testing its result, so id names the view whose lookup just returned
    // null, and getResourceName expands it for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
