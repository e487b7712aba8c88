/*
 * Binds a merged web title bar inflated into a caller's container, exposing back and close
 * controls (each a FrameLayout plus an image view), a title text and a bottom line. inflate
 * appends the layout's children to the non-null parent and binds the parent itself, so getRoot
 * returns that parent. bind checks the six ids in a fixed order and throws a NullPointerException
 * with the resource name of the first one absent.
 */
package com.selbedex.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.android.core.R;

public final class CoreTitleBarWebBinding implements ViewBinding {
  /**
   * Typed as View because the root is whatever container the caller supplied.
   */
  private final View rootView;

  public final FrameLayout flBackView;

  public final FrameLayout flCloseView;

  public final AppCompatImageView ivBackView;

  public final AppCompatImageView ivCloseView;

  public final AppCompatTextView tvTitle;

  public final View vBottomLine;

  private CoreTitleBarWebBinding(View rootView, FrameLayout flBackView, FrameLayout flCloseView,
      AppCompatImageView ivBackView, AppCompatImageView ivCloseView, AppCompatTextView tvTitle,
      View vBottomLine) {
    this.rootView = rootView;
    this.flBackView = flBackView;
    this.flCloseView = flCloseView;
    this.ivBackView = ivBackView;
    this.ivCloseView = ivCloseView;
    this.tvTitle = tvTitle;
    this.vBottomLine = vBottomLine;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static CoreTitleBarWebBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches to parent because the root argument is non-null; inflating twice into the same
    // parent adds the children twice, and bind then takes the first match for each id.
    inflater.inflate(R.layout.core_title_bar_web, parent);
    return bind(parent);
  }

  public static CoreTitleBarWebBinding bind(View rootView) {
    int id;
    // The order of checks decides which id is reported when several are missing: fl_back_view is
    // reported before any other.
    missingId: {
      id = R.id.fl_back_view;
      FrameLayout flBackView = ViewBindings.findChildViewById(rootView, id);
      if (flBackView == null) {
        break missingId;
      }

      id = R.id.fl_close_view;
      FrameLayout flCloseView = ViewBindings.findChildViewById(rootView, id);
      if (flCloseView == null) {
        break missingId;
      }

      id = R.id.iv_back_view;
      AppCompatImageView ivBackView = ViewBindings.findChildViewById(rootView, id);
      if (ivBackView == null) {
        break missingId;
      }

      id = R.id.iv_close_view;
      AppCompatImageView ivCloseView = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseView == null) {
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

      return new CoreTitleBarWebBinding(rootView, flBackView, flCloseView, ivBackView, ivCloseView,
          tvTitle, vBottomLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
