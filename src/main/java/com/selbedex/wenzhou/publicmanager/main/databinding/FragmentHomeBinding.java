/*
 * Binds the fragment_home layout to typed fields: a FrameLayout root and six child views, among
 * them a refresh layout with a custom header, a RecyclerView and an empty-state layout. inflate
 * builds the tree, adds it to a parent if asked, and hands it to bind. bind looks up each child by
 * ID in a fixed order and builds the binding only when every child is found. The first missing
 * child stops the lookups and throws an error naming its ID.
 */
package com.selbedex.wenzhou.publicmanager.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.android.core.ui.view.error.EmptyFrameLayout;
import com.selbedex.wenzhou.publicmanager.main.R;
import com.selbedex.wenzhou.publicmanager.main.ui.customview.CircleRefreshHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmptyFrameLayout emptyLayout;

  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final CircleRefreshHeader myClassHeader;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * The constructor is private, so every instance comes through bind, which has already checked
   * each view for null.
   */
  private FragmentHomeBinding(@NonNull FrameLayout rootView,
      @NonNull EmptyFrameLayout emptyLayout, @NonNull AppCompatImageView ivHead,
      @NonNull LinearLayout llContent, @NonNull CircleRefreshHeader myClassHeader,
      @NonNull RecyclerView rvContent, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.ivHead = ivHead;
    this.llContent = llContent;
    this.myClassHeader = myClassHeader;
    this.rvContent = rvContent;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root can take layout params from it. attachToRoot is false, so
    // inflate returns the layout's own root, and any add is done by hand below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error naming its ID.
    int id;
    // id is set before each lookup, so when a break fires it still holds the ID that was just
    // searched and not found.
    missingId: {
      id = R.id.empty_layout;
      EmptyFrameLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.iv_head;
      AppCompatImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.my_class_header;
      CircleRefreshHeader myClassHeader = ViewBindings.findChildViewById(rootView, id);
      if (myClassHeader == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The cast expects the layout root to be a FrameLayout. A root of any other type throws a
      // ClassCastException here.
      return new FragmentHomeBinding((FrameLayout) rootView, emptyLayout, ivHead, llContent,
          myClassHeader, rvContent, smartRefreshLayout);
    }
    // Example: if iv_head is missing, emptyLayout was found and id is R.id.iv_head at the break.
    // getResourceName then gives a full name ending in id/iv_head, and that name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
