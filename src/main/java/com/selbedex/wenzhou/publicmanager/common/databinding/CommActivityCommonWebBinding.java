/*
 * Wraps the comm_activity_common_web layout, whose root is a LinearLayout, and exposes its
 * empty/error view, page-load progress bar, web title bar and web view as non-null fields. Both
 * inflate overloads end in bind, which looks up each child by id in a fixed order. It then either
 * builds the binding or throws, naming the first id it could not find. The binding holds only the
 * views it was built with and keeps no other state.
 */
package com.selbedex.wenzhou.publicmanager.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.android.core.ui.view.error.EmptyErrorView;
import com.selbedex.android.core.ui.view.titlebar.CoreWebTitleBar;
import com.selbedex.wenzhou.publicmanager.common.R;
import com.selbedex.wenzhou.publicmanager.common.ui.customview.WenZhouPublicManagerWebView;

public final class CommActivityCommonWebBinding implements ViewBinding {
  /**
   * Root of the inflated layout; once every child is found, bind casts the given view to
   * LinearLayout, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyErrorView emptyErrorView;

  @NonNull
  public final ProgressBar loadWebProgressBar;

  @NonNull
  public final CoreWebTitleBar titleBar;

  @NonNull
  public final WenZhouPublicManagerWebView webView;

  private CommActivityCommonWebBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyErrorView emptyErrorView, @NonNull ProgressBar loadWebProgressBar,
      @NonNull CoreWebTitleBar titleBar, @NonNull WenZhouPublicManagerWebView webView) {
    this.rootView = rootView;
    this.emptyErrorView = emptyErrorView;
    this.loadWebProgressBar = loadWebProgressBar;
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommActivityCommonWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is neither attached nor given layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommActivityCommonWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built from it, and attaching is
    // done by hand below; when attachToParent is true, a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.comm_activity_common_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommActivityCommonWebBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the id that failed,
      // and the first missing view in this order is the one reported.
      id = R.id.empty_error_view;
      EmptyErrorView emptyErrorView = ViewBindings.findChildViewById(rootView, id);
      if (emptyErrorView == null) {
        break missingId;
      }

      id = R.id.load_web_progress_bar;
      ProgressBar loadWebProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadWebProgressBar == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CoreWebTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.webView;
      WenZhouPublicManagerWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new CommActivityCommonWebBinding((LinearLayout) rootView, emptyErrorView,
          loadWebProgressBar, titleBar, webView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
