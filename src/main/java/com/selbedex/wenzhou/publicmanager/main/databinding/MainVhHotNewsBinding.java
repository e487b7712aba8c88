/*
 * Binds the main_vh_hot_news layout. inflate creates the tree from the layout, and bind finds
 * three required children under the root: rv_more as a RelativeLayout, rv_news as a RecyclerView
 * and tv_platform_name as a text view. It wraps them with the root LinearLayout. The class only
 * holds references, and filling the list and the texts is left to callers.
 */
package com.selbedex.wenzhou.publicmanager.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.wenzhou.publicmanager.main.R;

/**
 * View binding for the {@code main_vh_hot_news} layout.
 */
public final class MainVhHotNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rvMore;

  @NonNull
  public final RecyclerView rvNews;

  @NonNull
  public final AppCompatTextView tvPlatformName;

  private MainVhHotNewsBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rvMore,
      @NonNull RecyclerView rvNews, @NonNull AppCompatTextView tvPlatformName) {
    this.rootView = rootView;
    this.rvMore = rvMore;
    this.rvNews = rvNews;
    this.tvPlatformName = tvPlatformName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainVhHotNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainVhHotNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than the parent, which bind
    // requires; attaching happens next and needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.main_vh_hot_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainVhHotNewsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before the null check, so a break out of this block reports
    // the first missing child in the order rv_more, rv_news, tv_platform_name; reaching the return
    // means all three were found.
    missingId: {
      id = R.id.rv_more;
      RelativeLayout rvMore = ViewBindings.findChildViewById(rootView, id);
      if (rvMore == null) {
        break missingId;
      }

      id = R.id.rv_news;
      RecyclerView rvNews = ViewBindings.findChildViewById(rootView, id);
      if (rvNews == null) {
        break missingId;
      }

      id = R.id.tv_platform_name;
      AppCompatTextView tvPlatformName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformName == null) {
        break missingId;
      }

      return new MainVhHotNewsBinding((LinearLayout) rootView, rvMore, rvNews, tvPlatformName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
