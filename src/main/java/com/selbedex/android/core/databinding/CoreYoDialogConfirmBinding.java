/*
 * Binds a confirm dialog layout with a ConstraintLayout root. The binding exposes a container, a
 * title, a message, left and right action texts, and horizontal and vertical split lines. The
 * inflate overloads build the tree and hand the root to bind. bind checks each child in a fixed
 * order, and the first missing id ends it with a NullPointerException carrying that resource name.
 * Unlike the other children, the content container is not looked up by id; bind takes it from the
 * root itself, so clAlertContent and getRoot() return the same object.
 */
package com.selbedex.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.android.core.R;

public final class CoreYoDialogConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind assigns it from the root, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout clAlertContent;

  @NonNull
  public final LinearLayout llConfirmContainer;

  @NonNull
  public final TextView tvConfirmLeftAction;

  @NonNull
  public final TextView tvConfirmMessage;

  @NonNull
  public final TextView tvConfirmRightAction;

  @NonNull
  public final TextView tvConfirmTitle;

  @NonNull
  public final View vConfirmSplitLine;

  @NonNull
  public final View vConfirmSplitVerticalLine;

  private CoreYoDialogConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAlertContent, @NonNull LinearLayout llConfirmContainer,
      @NonNull TextView tvConfirmLeftAction, @NonNull TextView tvConfirmMessage,
      @NonNull TextView tvConfirmRightAction, @NonNull TextView tvConfirmTitle,
      @NonNull View vConfirmSplitLine, @NonNull View vConfirmSplitVerticalLine) {
    this.rootView = rootView;
    this.clAlertContent = clAlertContent;
    this.llConfirmContainer = llConfirmContainer;
    this.tvConfirmLeftAction = tvConfirmLeftAction;
    this.tvConfirmMessage = tvConfirmMessage;
    this.tvConfirmRightAction = tvConfirmRightAction;
    this.tvConfirmTitle = tvConfirmTitle;
    this.vConfirmSplitLine = vConfirmSplitLine;
    this.vConfirmSplitVerticalLine = vConfirmSplitVerticalLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreYoDialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns views not attached to any parent; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreYoDialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so parent only supplies layout parameters; if attachToParent is
    // true, the next step adds the root, and parent must then be non-null.
    View root = inflater.inflate(R.layout.core_yo_dialog_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreYoDialogConfirmBinding bind(@NonNull View rootView) {
    // Resolve each required child view; on the first missing one, break out with its id.
    int id;
    missingId: {
      // Taking the container from the root needs no id, so this step cannot reach the missing-id
      // path; a root that is not a ConstraintLayout throws ClassCastException here, before any
      // lookup runs.
      ConstraintLayout clAlertContent = (ConstraintLayout) rootView;

      // id is first set here, and every break below follows an assignment to it, so the error path
      // always has a valid id to name.
      id = R.id.ll_confirm_container;
      LinearLayout llConfirmContainer = ViewBindings.findChildViewById(rootView, id);
      if (llConfirmContainer == null) {
        break missingId;
      }

      id = R.id.tv_confirm_left_action;
      TextView tvConfirmLeftAction = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmLeftAction == null) {
        break missingId;
      }

      id = R.id.tv_confirm_message;
      TextView tvConfirmMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmMessage == null) {
        break missingId;
      }

      id = R.id.tv_confirm_right_action;
      TextView tvConfirmRightAction = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmRightAction == null) {
        break missingId;
      }

      id = R.id.tv_confirm_title;
      TextView tvConfirmTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmTitle == null) {
        break missingId;
      }

      id = R.id.v_confirm_split_line;
      View vConfirmSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (vConfirmSplitLine == null) {
        break missingId;
      }

      // The last check; a layout with every other view but no vertical divider fails here and
      // reports v_confirm_split_vertical_line.
      id = R.id.v_confirm_split_vertical_line;
      View vConfirmSplitVerticalLine = ViewBindings.findChildViewById(rootView, id);
      if (vConfirmSplitVerticalLine == null) {
        break missingId;
      }

      // The cast was already done above, so this second cast cannot fail, and both root fields end
      // up referring to the same view.
      return new CoreYoDialogConfirmBinding((ConstraintLayout) rootView, clAlertContent,
          llConfirmContainer, tvConfirmLeftAction, tvConfirmMessage, tvConfirmRightAction,
          tvConfirmTitle, vConfirmSplitLine, vConfirmSplitVerticalLine);
    }
    // getResourceName expands the stored id into its full resource name, for example one ending in
    // "id/tv_confirm_title", for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
