/*
 * Wraps the comm_dialog_local_agreement layout, whose root is a FrameLayout, and exposes a
 * container named htmlWeb plus four text views for title, clickable text, cancel and confirm. Each
 * inflate call goes through bind, which requires every one of the five ids under the root. The
 * first id it cannot find makes bind throw a NullPointerException naming it, and no binding is
 * returned.
 */
package com.selbedex.wenzhou.publicmanager.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.wenzhou.publicmanager.common.R;

/**
 * 本地协议弹窗
 */
public final class CommDialogLocalAgreementBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the supplied view to FrameLayout once all children are
   * found.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found under the id htmlWeb and typed as a LinearLayout container, so code that uses it gets a
   * ViewGroup and not a WebView.
   */
  @NonNull
  public final LinearLayout htmlWeb;

  /**
   * 取消
   */
  @NonNull
  public final AppCompatTextView tvCancel;

  /**
   * 可点击的文字
   */
  @NonNull
  public final AppCompatTextView tvClickAble;

  /**
   * 同意
   */
  @NonNull
  public final AppCompatTextView tvSure;

  /**
   * 标题
   */
  @NonNull
  public final AppCompatTextView tvTitle;

  private CommDialogLocalAgreementBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout htmlWeb, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvClickAble, @NonNull AppCompatTextView tvSure,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.htmlWeb = htmlWeb;
    this.tvCancel = tvCancel;
    this.tvClickAble = tvClickAble;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommDialogLocalAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommDialogLocalAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets its layout params apply to the root;
    // attaching is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.comm_dialog_local_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommDialogLocalAgreementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is set before each search; if, say, tv_cancel is absent, the block breaks with id equal
      // to R.id.tv_cancel and tv_click_able onward are never searched.
      id = R.id.htmlWeb;
      LinearLayout htmlWeb = ViewBindings.findChildViewById(rootView, id);
      if (htmlWeb == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_click_able;
      AppCompatTextView tvClickAble = ViewBindings.findChildViewById(rootView, id);
      if (tvClickAble == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      AppCompatTextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CommDialogLocalAgreementBinding((FrameLayout) rootView, htmlWeb, tvCancel,
          tvClickAble, tvSure, tvTitle);
    }
    // Only reached after a break, with id naming the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
