/*
 * Binds a merged title-bar layout that is inflated directly into a caller's container: a left
 * image inside a left FrameLayout, a title text and a bottom line view. inflate requires the
 * parent, attaches the layout's children to it and binds the parent as root. bind can also be
 * called on an existing container that already holds these children.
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

public final class CoreTitleBarLeftImgMiddleTextBinding implements ViewBinding {
  private final View rootView;

  public final AppCompatImageView leftImageView;

  public final FrameLayout leftView;

  public final AppCompatTextView tvTitle;

  public final View vBottomLine;

  private CoreTitleBarLeftImgMiddleTextBinding(View rootView, AppCompatImageView leftImageView,
      FrameLayout leftView, AppCompatTextView tvTitle, View vBottomLine) {
    this.rootView = rootView;
    this.leftImageView = leftImageView;
    this.leftView = leftView;
    this.tvTitle = tvTitle;
    this.vBottomLine = vBottomLine;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static CoreTitleBarLeftImgMiddleTextBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // Without a parent the merged children would have nowhere to go, so a null parent fails before
    // inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.core_title_bar_left_img_middle_text, parent);
    // Binding the parent, not a returned view, is what makes getRoot return the caller's own
    // container.
    return bind(parent);
  }

  public static CoreTitleBarLeftImgMiddleTextBinding bind(View rootView) {
    int id;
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

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Checked last; if the three earlier views exist but this one does not, the error names
      // v_bottom_line.
      id = R.id.v_bottom_line;
      View vBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vBottomLine == null) {
        break missingId;
      }

      return new CoreTitleBarLeftImgMiddleTextBinding(rootView, leftImageView, leftView, tvTitle,
          vBottomLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
