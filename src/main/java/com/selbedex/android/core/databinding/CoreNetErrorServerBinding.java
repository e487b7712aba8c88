/*
 * Binds a standalone server-error layout: a LinearLayout root holding a retry button, a progress
 * bar and a hint text view. inflate builds the view without attaching it, adds it to parent only
 * when attachToParent is true, then passes that new root to bind. bind checks the button, progress
 * bar and hint in that order and throws a NullPointerException naming the first missing id. The
 * netServerError field is the root itself, taken by a cast rather than a lookup.
 */
package com.selbedex.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.android.core.R;
import com.google.android.material.button.MaterialButton;

public final class CoreNetErrorServerBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final MaterialButton btnServerExceptionTryAgain;

  /**
   * Refers to the root view itself, not a child; it is the same object getRoot returns.
   */
  public final LinearLayout netServerError;

  public final ProgressBar pbServerExceptionTryAgainProgress;

  public final AppCompatTextView tvServerExceptionHint;

  private CoreNetErrorServerBinding(LinearLayout rootView,
      MaterialButton btnServerExceptionTryAgain, LinearLayout netServerError,
      ProgressBar pbServerExceptionTryAgainProgress, AppCompatTextView tvServerExceptionHint) {
    this.rootView = rootView;
    this.btnServerExceptionTryAgain = btnServerExceptionTryAgain;
    this.netServerError = netServerError;
    this.pbServerExceptionTryAgainProgress = pbServerExceptionTryAgainProgress;
    this.tvServerExceptionHint = tvServerExceptionHint;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CoreNetErrorServerBinding inflate(LayoutInflater inflater) {
    // Shortcut for a detached view with no parent layout params, which the caller places later.
    return inflate(inflater, null, false);
  }

  public static CoreNetErrorServerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the view is added only through the explicit addView below;
    // passing true for attachToParent with a null parent makes that call fail.
    View root = inflater.inflate(R.layout.core_net_error_server, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CoreNetErrorServerBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btn_server_exception_try_again;
      MaterialButton btnServerExceptionTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnServerExceptionTryAgain == null) {
        break missingId;
      }

      // No search is done for this field; if the root is not a LinearLayout, this cast throws
      // ClassCastException instead of the missing-view exception.
      LinearLayout netServerError = (LinearLayout) rootView;

      id = R.id.pb_server_exception_try_again_progress;
      ProgressBar pbServerExceptionTryAgainProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbServerExceptionTryAgainProgress == null) {
        break missingId;
      }

      id = R.id.tv_server_exception_hint;
      AppCompatTextView tvServerExceptionHint = ViewBindings.findChildViewById(rootView, id);
      if (tvServerExceptionHint == null) {
        break missingId;
      }

      return new CoreNetErrorServerBinding((LinearLayout) rootView, btnServerExceptionTryAgain,
          netServerError, pbServerExceptionTryAgainProgress, tvServerExceptionHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
