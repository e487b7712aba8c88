/*
 * Wraps the comm_item_app_service layout, a LinearLayout holding an icon image view and a name
 * text view. inflate creates the tree and bind finds both children by id, icon first. Either the
 * binding is built with both views non-null, or a NullPointerException names the first missing id.
 */
package com.selbedex.wenzhou.publicmanager.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.wenzhou.publicmanager.common.R;

public final class CommItemAppServiceBinding implements ViewBinding {
  /**
   * Root view, returned by getRoot; bind casts the given view to LinearLayout, so the layout's
   * root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * 图标
   */
  @NonNull
  public final AppCompatImageView ivAppIcon;

  /**
   * app名称
   */
  @NonNull
  public final AppCompatTextView tvAppName;

  private CommItemAppServiceBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivAppIcon, @NonNull AppCompatTextView tvAppName) {
    this.rootView = rootView;
    this.ivAppIcon = ivAppIcon;
    this.tvAppName = tvAppName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommItemAppServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the root carries no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommItemAppServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root take layout params from it, while attaching is left to
    // addView below; that addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.comm_item_app_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommItemAppServiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // If iv_app_icon is missing, the block breaks before tv_app_name is searched, so only the
      // icon id is reported.
      id = R.id.iv_app_icon;
      AppCompatImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      AppCompatTextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      return new CommItemAppServiceBinding((LinearLayout) rootView, ivAppIcon, tvAppName);
    }
    // id still holds whichever lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
