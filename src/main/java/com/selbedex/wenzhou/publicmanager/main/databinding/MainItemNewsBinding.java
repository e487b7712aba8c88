/*
 * Binds the main_item_news layout, a ConstraintLayout root with a rounded image, a RelativeLayout
 * title area, and two text views for a title and a preview. inflate builds the tree, adds it to a
 * parent if asked, and hands it to bind. bind finds the four children by ID in order. It either
 * builds the binding with all four or throws naming the first one missing.
 */
package com.selbedex.wenzhou.publicmanager.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.wenzhou.publicmanager.main.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

public final class MainItemNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRadiusImageView2 ivHotNews;

  @NonNull
  public final RelativeLayout llTitle;

  @NonNull
  public final AppCompatTextView tvHotNewsPreView;

  @NonNull
  public final AppCompatTextView tvHotNewsTitle;

  private MainItemNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRadiusImageView2 ivHotNews, @NonNull RelativeLayout llTitle,
      @NonNull AppCompatTextView tvHotNewsPreView, @NonNull AppCompatTextView tvHotNewsTitle) {
    this.rootView = rootView;
    this.ivHotNews = ivHotNews;
    this.llTitle = llTitle;
    this.tvHotNewsPreView = tvHotNewsPreView;
    this.tvHotNewsTitle = tvHotNewsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is not attached and takes no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the add happens below, and only when asked.
    View root = inflater.inflate(R.layout.main_item_news, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemNewsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error naming its ID.
    int id;
    // Lookups run in the order image, title area, preview text, then title text, and id tracks the
    // one in progress.
    missingId: {
      id = R.id.iv_hot_news;
      QMUIRadiusImageView2 ivHotNews = ViewBindings.findChildViewById(rootView, id);
      if (ivHotNews == null) {
        break missingId;
      }

      id = R.id.ll_title;
      RelativeLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_hot_news_pre_view;
      AppCompatTextView tvHotNewsPreView = ViewBindings.findChildViewById(rootView, id);
      if (tvHotNewsPreView == null) {
        break missingId;
      }

      id = R.id.tv_hot_news_title;
      AppCompatTextView tvHotNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHotNewsTitle == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root. Any other type throws a ClassCastException.
      return new MainItemNewsBinding((ConstraintLayout) rootView, ivHotNews, llTitle,
          tvHotNewsPreView, tvHotNewsTitle);
    }
    // Example: if tv_hot_news_pre_view is missing, iv_hot_news and ll_title were found and id
    // holds R.id.tv_hot_news_pre_view at the break. tv_hot_news_title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
