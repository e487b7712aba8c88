/*
 * Binds a standalone layout whose LinearLayout root holds a retry button, a progress bar and a
 * hint text view. Either inflate overload creates the layout detached, optionally adds it to a
 * parent, and then hands the new root to bind. bind looks up each child by id and fails with a
 * NullPointerException naming the first id not found. The root also fills the
 * netNoNetworkExceptionRoot field, so that field and getRoot refer to the same view.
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

public final class CoreNetErrorNetBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final MaterialButton btnNoNetworkExceptionTryAgain;

  /**
   * Same object as rootView; the layout's root carries this id, so bind assigns it without a
   * lookup.
   */
  public final LinearLayout netNoNetworkExceptionRoot;

  public final ProgressBar pbTryAgainProgress;

  public final AppCompatTextView tvNoNetworkExceptionHint;

  private CoreNetErrorNetBinding(LinearLayout rootView,
      MaterialButton btnNoNetworkExceptionTryAgain, LinearLayout netNoNetworkExceptionRoot,
      ProgressBar pbTryAgainProgress, AppCompatTextView tvNoNetworkExceptionHint) {
    this.rootView = rootView;
    this.btnNoNetworkExceptionTryAgain = btnNoNetworkExceptionTryAgain;
    this.netNoNetworkExceptionRoot = netNoNetworkExceptionRoot;
    this.pbTryAgainProgress = pbTryAgainProgress;
    this.tvNoNetworkExceptionHint = tvNoNetworkExceptionHint;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CoreNetErrorNetBinding inflate(LayoutInflater inflater) {
    // Detached form: with no parent, the root's layout_ attributes get no parent layout params.
    return inflate(inflater, null, false);
  }

  public static CoreNetErrorNetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets parent supply layout params while the
    // caller decides whether to add the view; attachToParent true needs a non-null parent, or
    // addView fails.
    View root = inflater.inflate(R.layout.core_net_error_net, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CoreNetErrorNetBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btn_no_network_exception_try_again;
      MaterialButton btnNoNetworkExceptionTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnNoNetworkExceptionTryAgain == null) {
        break missingId;
      }

      // Casts rather than searches; a root that is not a LinearLayout throws ClassCastException
      // here, after the button lookup has already succeeded.
      LinearLayout netNoNetworkExceptionRoot = (LinearLayout) rootView;

      id = R.id.pb_try_again_progress;
      ProgressBar pbTryAgainProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbTryAgainProgress == null) {
        break missingId;
      }

      id = R.id.tv_no_network_exception_hint;
      AppCompatTextView tvNoNetworkExceptionHint = ViewBindings.findChildViewById(rootView, id);
      if (tvNoNetworkExceptionHint == null) {
        break missingId;
      }

      return new CoreNetErrorNetBinding((LinearLayout) rootView, btnNoNetworkExceptionTryAgain,
          netNoNetworkExceptionRoot, pbTryAgainProgress, tvNoNetworkExceptionHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
