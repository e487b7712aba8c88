/*
 * Binds the main_custiomview_navigation layout, which holds four entries, each made of a
 * LinearLayout, an image and a text view. Unlike a standalone layout, inflate adds the layout's
 * views straight into a required parent and then binds that parent. getRoot therefore returns the
 * parent that was passed in, typed only as View. bind looks up all twelve children by ID in a
 * fixed order and throws on the first one missing.
 */
package com.selbedex.wenzhou.publicmanager.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.wenzhou.publicmanager.main.R;

public final class MainCustiomviewNavigationBinding implements ViewBinding {
  /**
   * Typed as View because the root is whatever container the views were inflated into, not a view
   * taken from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView ivHome;

  @NonNull
  public final AppCompatImageView ivMine;

  @NonNull
  public final AppCompatImageView ivMsg;

  @NonNull
  public final AppCompatImageView ivService;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final AppCompatTextView tvHomeName;

  @NonNull
  public final AppCompatTextView tvMineName;

  @NonNull
  public final AppCompatTextView tvMsgName;

  @NonNull
  public final AppCompatTextView tvServiceName;

  /**
   * Every argument is a view that bind has already found, so none of the fields is ever null.
   */
  private MainCustiomviewNavigationBinding(@NonNull View rootView,
      @NonNull AppCompatImageView ivHome, @NonNull AppCompatImageView ivMine,
      @NonNull AppCompatImageView ivMsg, @NonNull AppCompatImageView ivService,
      @NonNull LinearLayout ll1, @NonNull LinearLayout ll2, @NonNull LinearLayout ll3,
      @NonNull LinearLayout ll4, @NonNull AppCompatTextView tvHomeName,
      @NonNull AppCompatTextView tvMineName, @NonNull AppCompatTextView tvMsgName,
      @NonNull AppCompatTextView tvServiceName) {
    this.rootView = rootView;
    this.ivHome = ivHome;
    this.ivMine = ivMine;
    this.ivMsg = ivMsg;
    this.ivService = ivService;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.tvHomeName = tvHomeName;
    this.tvMineName = tvMineName;
    this.tvMsgName = tvMsgName;
    this.tvServiceName = tvServiceName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MainCustiomviewNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the inflated views live inside it and it becomes the root. A
    // null parent fails here with a NullPointerException named parent, before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the layout's views to parent. The
    // returned view is not needed, because parent is what gets bound.
    inflater.inflate(R.layout.main_custiomview_navigation, parent);
    // bind receives the parent rather than an inflated root, so every lookup below searches under
    // the parent.
    return bind(parent);
  }

  @NonNull
  public static MainCustiomviewNavigationBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error naming its ID.
    int id;
    // The lookup order is the four images, then the four LinearLayouts, then the four text views.
    // The error names the first missing view in that order.
    missingId: {
      id = R.id.iv_home;
      AppCompatImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.iv_mine;
      AppCompatImageView ivMine = ViewBindings.findChildViewById(rootView, id);
      if (ivMine == null) {
        break missingId;
      }

      id = R.id.iv_msg;
      AppCompatImageView ivMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.iv_service;
      AppCompatImageView ivService = ViewBindings.findChildViewById(rootView, id);
      if (ivService == null) {
        break missingId;
      }

      // Example: if only ll3 and tv_msg_name are missing, the four images, ll1 and ll2 are found.
      // The break then fires at R.id.ll3, so the message names ll3, and tv_msg_name is never
      // checked.
      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll4;
      LinearLayout ll4 = ViewBindings.findChildViewById(rootView, id);
      if (ll4 == null) {
        break missingId;
      }

      id = R.id.tv_home_name;
      AppCompatTextView tvHomeName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeName == null) {
        break missingId;
      }

      id = R.id.tv_mine_name;
      AppCompatTextView tvMineName = ViewBindings.findChildViewById(rootView, id);
      if (tvMineName == null) {
        break missingId;
      }

      id = R.id.tv_msg_name;
      AppCompatTextView tvMsgName = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgName == null) {
        break missingId;
      }

      id = R.id.tv_service_name;
      AppCompatTextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      // No cast is needed because rootView is stored as a plain View, so a container of any type
      // can serve as the root.
      return new MainCustiomviewNavigationBinding(rootView, ivHome, ivMine, ivMsg, ivService, ll1,
          ll2, ll3, ll4, tvHomeName, tvMineName, tvMsgName, tvServiceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
