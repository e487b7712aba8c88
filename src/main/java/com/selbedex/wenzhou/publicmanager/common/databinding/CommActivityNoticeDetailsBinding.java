/*
 * Wraps the comm_activity_notice_details layout, with a ConstraintLayout root, and exposes a
 * WebView, a back-button frame, a progress bar, a title-bar container and a title text as non-null
 * fields. The child ids it looks up, news_details_title_bar among them, are the same as in the
 * news-details binding; only the layout resource differs. inflate builds the view tree, and bind
 * checks that every child exists before it constructs the binding.
 */
package com.selbedex.wenzhou.publicmanager.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.wenzhou.publicmanager.common.R;

/**
 * 公告详情
 */
public final class CommActivityNoticeDetailsBinding implements ViewBinding {
  /**
   * Root view of the layout; the cast in bind requires the inflated or supplied root to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 页面加载的view
   */
  @NonNull
  public final WebView activityWebView;

  /**
   * 返回
   */
  @NonNull
  public final FrameLayout flBack;

  /**
   * 加载进度条
   */
  @NonNull
  public final ProgressBar loadWebProgressBar;

  /**
   * 标题栏容器
   */
  @NonNull
  public final RelativeLayout newsDetailsTitleBar;

  /**
   * 标题
   */
  @NonNull
  public final AppCompatTextView tvTitle;

  private CommActivityNoticeDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView activityWebView, @NonNull FrameLayout flBack,
      @NonNull ProgressBar loadWebProgressBar, @NonNull RelativeLayout newsDetailsTitleBar,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.activityWebView = activityWebView;
    this.flBack = flBack;
    this.loadWebProgressBar = loadWebProgressBar;
    this.newsDetailsTitleBar = newsDetailsTitleBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommActivityNoticeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, so the root is returned detached with no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommActivityNoticeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here, and addView below attaches the root when asked;
    // a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.comm_activity_notice_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommActivityNoticeDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run in field order and share one id variable, so whichever child is missing first
      // decides the reported id; later children are not searched once one fails.
      id = R.id.activity_web_view;
      WebView activityWebView = ViewBindings.findChildViewById(rootView, id);
      if (activityWebView == null) {
        break missingId;
      }

      id = R.id.fl_back;
      FrameLayout flBack = ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.load_web_progress_bar;
      ProgressBar loadWebProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadWebProgressBar == null) {
        break missingId;
      }

      id = R.id.news_details_title_bar;
      RelativeLayout newsDetailsTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailsTitleBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null, which is what lets every field be
      // non-null.
      return new CommActivityNoticeDetailsBinding((ConstraintLayout) rootView, activityWebView,
          flBack, loadWebProgressBar, newsDetailsTitleBar, tvTitle);
    }
    // Turns the failing id into its package:type/entry name so the thrown NullPointerException
    // states which layout id was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
