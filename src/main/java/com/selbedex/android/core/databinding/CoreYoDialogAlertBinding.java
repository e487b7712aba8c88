/*
 * Binds an alert dialog layout whose root is a LinearLayout. The binding exposes a content
 * container, a hint container, a title, a message, one action text and a split line. The inflate
 * overloads create the tree and pass the root to bind, which checks each child in a fixed order. A
 * missing child stops bind with a NullPointerException naming its id, and a non-LinearLayout root
 * fails the cast. The instance is immutable once built.
 */
package com.selbedex.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.android.core.R;

public final class CoreYoDialogAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id as a child of the root, so it is a separate view from rootView even though both
   * are LinearLayouts.
   */
  @NonNull
  public final LinearLayout clAlertContent;

  @NonNull
  public final LinearLayout llAlertHintContainer;

  @NonNull
  public final TextView tvAlertAction;

  @NonNull
  public final TextView tvAlertMessage;

  @NonNull
  public final TextView tvAlertTitle;

  @NonNull
  public final View vAlertSplitLine;

  private CoreYoDialogAlertBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clAlertContent, @NonNull LinearLayout llAlertHintContainer,
      @NonNull TextView tvAlertAction, @NonNull TextView tvAlertMessage,
      @NonNull TextView tvAlertTitle, @NonNull View vAlertSplitLine) {
    this.rootView = rootView;
    this.clAlertContent = clAlertContent;
    this.llAlertHintContainer = llAlertHintContainer;
    this.tvAlertAction = tvAlertAction;
    this.tvAlertMessage = tvAlertMessage;
    this.tvAlertTitle = tvAlertTitle;
    this.vAlertSplitLine = vAlertSplitLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreYoDialogAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree; the caller adds getRoot() to a window or parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreYoDialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only informs layout parameters; a true attachToParent
    // then adds the root explicitly, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.core_yo_dialog_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreYoDialogAlertBinding bind(@NonNull View rootView) {
    // Resolve each required child view; on the first missing one, break out with its id.
    int id;
    // The first failing lookup decides the report: a layout lacking both the message and the title
    // reports tv_alert_message, because it is checked earlier.
    missingId: {
      id = R.id.cl_alert_content;
      LinearLayout clAlertContent = ViewBindings.findChildViewById(rootView, id);
      if (clAlertContent == null) {
        break missingId;
      }

      id = R.id.ll_alert_hint_container;
      LinearLayout llAlertHintContainer = ViewBindings.findChildViewById(rootView, id);
      if (llAlertHintContainer == null) {
        break missingId;
      }

      id = R.id.tv_alert_action;
      TextView tvAlertAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertAction == null) {
        break missingId;
      }

      id = R.id.tv_alert_message;
      TextView tvAlertMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertMessage == null) {
        break missingId;
      }

      id = R.id.tv_alert_title;
      TextView tvAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertTitle == null) {
        break missingId;
      }

      id = R.id.v_alert_split_line;
      View vAlertSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (vAlertSplitLine == null) {
        break missingId;
      }

      // The cast only succeeds for a LinearLayout root, and all six children are non-null here.
      return new CoreYoDialogAlertBinding((LinearLayout) rootView, clAlertContent,
          llAlertHintContainer, tvAlertAction, tvAlertMessage, tvAlertTitle, vAlertSplitLine);
    }
    // id still holds the id of the lookup that returned null, because each step assigns it before
    // its null check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
