/*
 * Binds the set-password screen's layout to typed view fields. inflate builds the view tree from
 * activity_set_pwd, may attach it to a parent, and passes the root to bind. bind finds the six
 * required child views by ID and wraps them in a holder whose fields are all final. A holder
 * therefore has every view or is never built, and a missing view raises an exception.
 */
package com.selbedex.wenzhou.publicmanager.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.android.core.ui.view.titlebar.CommonTitleBarLeftImgRightImgView;
import com.selbedex.wenzhou.publicmanager.main.R;
import com.selbedex.wenzhou.publicmanager.main.ui.customview.InputEditText;

public final class ActivitySetPwdBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, kept private and handed out only through getRoot as
   * ViewBinding requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InputEditText setPwdSetPwdConfirmPasswordEt;

  @NonNull
  public final LinearLayout setPwdSetPwdInputLl;

  @NonNull
  public final AppCompatTextView setPwdSetPwdNextStepTv;

  @NonNull
  public final InputEditText setPwdSetPwdPasswordEt;

  @NonNull
  public final CommonTitleBarLeftImgRightImgView titleBar;

  @NonNull
  public final AppCompatTextView tvSkipSetPwd;

  /**
   * Private so that holders come only from bind, after each view has been checked for null.
   */
  private ActivitySetPwdBinding(@NonNull LinearLayout rootView,
      @NonNull InputEditText setPwdSetPwdConfirmPasswordEt,
      @NonNull LinearLayout setPwdSetPwdInputLl,
      @NonNull AppCompatTextView setPwdSetPwdNextStepTv,
      @NonNull InputEditText setPwdSetPwdPasswordEt,
      @NonNull CommonTitleBarLeftImgRightImgView titleBar,
      @NonNull AppCompatTextView tvSkipSetPwd) {
    this.rootView = rootView;
    this.setPwdSetPwdConfirmPasswordEt = setPwdSetPwdConfirmPasswordEt;
    this.setPwdSetPwdInputLl = setPwdSetPwdInputLl;
    this.setPwdSetPwdNextStepTv = setPwdSetPwdNextStepTv;
    this.setPwdSetPwdPasswordEt = setPwdSetPwdPasswordEt;
    this.titleBar = titleBar;
    this.tvSkipSetPwd = tvSkipSetPwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. When attachToParent is true the root is added here
    // instead, so a true flag needs a non-null parent. A non-null parent still supplies layout
    // params when the flag is false.
    View root = inflater.inflate(R.layout.activity_set_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPwdBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so breaking out of this block leaves id
    // naming the first view not found. Lookups run in field order: if both password fields are
    // missing, only set_pwd_set_pwd_confirm_password_et is reported.
    missingId: {
      id = R.id.set_pwd_set_pwd_confirm_password_et;
      InputEditText setPwdSetPwdConfirmPasswordEt = ViewBindings.findChildViewById(rootView, id);
      if (setPwdSetPwdConfirmPasswordEt == null) {
        break missingId;
      }

      id = R.id.set_pwd_set_pwd_input_ll;
      LinearLayout setPwdSetPwdInputLl = ViewBindings.findChildViewById(rootView, id);
      if (setPwdSetPwdInputLl == null) {
        break missingId;
      }

      id = R.id.set_pwd_set_pwd_next_step_tv;
      AppCompatTextView setPwdSetPwdNextStepTv = ViewBindings.findChildViewById(rootView, id);
      if (setPwdSetPwdNextStepTv == null) {
        break missingId;
      }

      id = R.id.set_pwd_set_pwd_password_et;
      InputEditText setPwdSetPwdPasswordEt = ViewBindings.findChildViewById(rootView, id);
      if (setPwdSetPwdPasswordEt == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBarLeftImgRightImgView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_skip_set_pwd;
      AppCompatTextView tvSkipSetPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvSkipSetPwd == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivitySetPwdBinding((LinearLayout) rootView, setPwdSetPwdConfirmPasswordEt,
          setPwdSetPwdInputLl, setPwdSetPwdNextStepTv, setPwdSetPwdPasswordEt, titleBar,
          tvSkipSetPwd);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message reads as
    // "package:id/title_bar" rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
