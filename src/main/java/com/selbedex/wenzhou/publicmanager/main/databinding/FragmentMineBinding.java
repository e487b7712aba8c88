/*
 * Binds the fragment_mine layout: a FrameLayout root, a head image, a round user avatar, a
 * settings row, a Toolbar, and two text views for user name and account. inflate creates the tree
 * and hands it to bind, which resolves the children by ID in order and throws on the first one
 * missing. The field llContent is not a child: it is the root itself, so llContent and getRoot
 * return the same object.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.android.core.ui.view.CircleImageView;
import com.selbedex.wenzhou.publicmanager.main.R;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final CircleImageView ivUserHead;

  /**
   * Same object as rootView. bind assigns the root here instead of searching for a child.
   */
  @NonNull
  public final FrameLayout llContent;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final Toolbar statusBar;

  @NonNull
  public final AppCompatTextView tvUserAccount;

  @NonNull
  public final AppCompatTextView tvUsername;

  private FragmentMineBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView ivHead,
      @NonNull CircleImageView ivUserHead, @NonNull FrameLayout llContent,
      @NonNull LinearLayout llSetting, @NonNull Toolbar statusBar,
      @NonNull AppCompatTextView tvUserAccount, @NonNull AppCompatTextView tvUsername) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivUserHead = ivUserHead;
    this.llContent = llContent;
    this.llSetting = llSetting;
    this.statusBar = statusBar;
    this.tvUserAccount = tvUserAccount;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for the addView just below.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error naming its ID.
    int id;
    // id is reassigned before every lookup, so a break reports the view that was just searched.
    missingId: {
      id = R.id.iv_head;
      AppCompatImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_user_head;
      CircleImageView ivUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHead == null) {
        break missingId;
      }

      // There is no lookup or null check here: the root is taken directly as llContent, so this
      // step can never break out. A root of another type throws a ClassCastException.
      FrameLayout llContent = (FrameLayout) rootView;

      id = R.id.ll_setting;
      LinearLayout llSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.status_bar;
      Toolbar statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tv_user_account;
      AppCompatTextView tvUserAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAccount == null) {
        break missingId;
      }

      id = R.id.tv_username;
      AppCompatTextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      return new FragmentMineBinding((FrameLayout) rootView, ivHead, ivUserHead, llContent,
          llSetting, statusBar, tvUserAccount, tvUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with ll_setting absent, the lookups for iv_head and iv_user_head succeed and id is
    // R.id.ll_setting at the break. The message then ends with the resource name id/ll_setting.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
