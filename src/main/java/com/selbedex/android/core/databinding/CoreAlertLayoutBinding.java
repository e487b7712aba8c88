/*
 * Binds the alert layout's root LinearLayout and its title, message and OK text views, so callers
 * reach them through final fields instead of lookups. Both inflate overloads end in bind, which
 * resolves each view by ID once. A missing view fails at bind time rather than leaving a null
 * field.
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

public final class CoreAlertLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAlertDialogMessage;

  @NonNull
  public final TextView tvAlertDialogOk;

  @NonNull
  public final TextView tvAlertDialogTitle;

  private CoreAlertLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAlertDialogMessage, @NonNull TextView tvAlertDialogOk,
      @NonNull TextView tvAlertDialogTitle) {
    this.rootView = rootView;
    this.tvAlertDialogMessage = tvAlertDialogMessage;
    this.tvAlertDialogOk = tvAlertDialogOk;
    this.tvAlertDialogTitle = tvAlertDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreAlertLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without parent-derived layout params, so
    // the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreAlertLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the returned root is always the layout's own root.
    // Attaching is done by hand below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.core_alert_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreAlertLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching. When a lookup returns null and breaks out of
    // this block, id therefore names the first missing view for the exception message.
    missingId: {
      id = R.id.tv_alert_dialog_message;
      TextView tvAlertDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertDialogMessage == null) {
        break missingId;
      }

      id = R.id.tv_alert_dialog_ok;
      TextView tvAlertDialogOk = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertDialogOk == null) {
        break missingId;
      }

      id = R.id.tv_alert_dialog_title;
      TextView tvAlertDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertDialogTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new CoreAlertLayoutBinding((LinearLayout) rootView, tvAlertDialogMessage, tvAlertDialogOk,
          tvAlertDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
