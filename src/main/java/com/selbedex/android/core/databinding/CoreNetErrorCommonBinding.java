/*
 * Binds the shared network error layout: a retry button, an error image, a retry progress bar and
 * a hint text. Like other parent-merging bindings, inflate adds the layout's content directly into
 * the given parent and binds that parent, so the parent is the root. Bind then resolves the four
 * children by ID, failing on the first absent one.
 */
package com.selbedex.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.android.core.R;
import com.google.android.material.button.MaterialButton;

public final class CoreNetErrorCommonBinding implements ViewBinding {
  /**
   * Plain View because it holds the caller's container rather than a view created from this
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton btnErrorTryAgain;

  @NonNull
  public final AppCompatImageView ivErrorImg;

  @NonNull
  public final ProgressBar pbErrorTryAgainProgress;

  @NonNull
  public final AppCompatTextView tvErrorHint;

  private CoreNetErrorCommonBinding(@NonNull View rootView,
      @NonNull MaterialButton btnErrorTryAgain, @NonNull AppCompatImageView ivErrorImg,
      @NonNull ProgressBar pbErrorTryAgainProgress, @NonNull AppCompatTextView tvErrorHint) {
    this.rootView = rootView;
    this.btnErrorTryAgain = btnErrorTryAgain;
    this.ivErrorImg = ivErrorImg;
    this.pbErrorTryAgainProgress = pbErrorTryAgainProgress;
    this.tvErrorHint = tvErrorHint;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreNetErrorCommonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front with a NullPointerException named "parent", despite the
    // NonNull annotation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing a non-null parent to the two-argument inflate attaches the content to it, so the
    // result is not kept.
    inflater.inflate(R.layout.core_net_error_common, parent);
    // Binding the parent rather than a new root means lookups search everything under parent,
    // including any children it held before.
    return bind(parent);
  }

  @NonNull
  public static CoreNetErrorCommonBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID to id before searching, so the exception after the block names the
    // first missing view.
    missingId: {
      id = R.id.btn_error_try_again;
      MaterialButton btnErrorTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnErrorTryAgain == null) {
        break missingId;
      }

      id = R.id.iv_error_img;
      AppCompatImageView ivErrorImg = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorImg == null) {
        break missingId;
      }

      id = R.id.pb_error_try_again_progress;
      ProgressBar pbErrorTryAgainProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbErrorTryAgainProgress == null) {
        break missingId;
      }

      id = R.id.tv_error_hint;
      AppCompatTextView tvErrorHint = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorHint == null) {
        break missingId;
      }

      // All four children are known non-null here, and no cast is needed since rootView stays a
      // plain View.
      return new CoreNetErrorCommonBinding(rootView, btnErrorTryAgain, ivErrorImg,
          pbErrorTryAgainProgress, tvErrorHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
