/*
 * Binds a layout whose root FrameLayout wraps one image view. The root also serves as the wrapper
 * field, so rootView and flWrapper are the same object. Inflate produces the root and bind
 * resolves the image by ID, failing if it is absent.
 */
package com.selbedex.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.android.core.R;

public final class CoreFrameLayoutWrapperImageViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flWrapper;

  @NonNull
  public final AppCompatImageView ivContent;

  private CoreFrameLayoutWrapperImageViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flWrapper, @NonNull AppCompatImageView ivContent) {
    this.rootView = rootView;
    this.flWrapper = flWrapper;
    this.ivContent = ivContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreFrameLayoutWrapperImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreFrameLayoutWrapperImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the root is added here, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.core_frame_layout_wrapper_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreFrameLayoutWrapperImageViewBinding bind(@NonNull View rootView) {
    // The wrapper is the root itself rather than a looked-up child, so this cast runs before any
    // lookup and throws ClassCastException for a non-FrameLayout root.
    FrameLayout flWrapper = (FrameLayout) rootView;

    int id;
    missingId: {
      // The only child that must exist; when it is absent, id carries its ID to the exception
      // after the block.
      id = R.id.iv_content;
      AppCompatImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      return new CoreFrameLayoutWrapperImageViewBinding((FrameLayout) rootView, flWrapper, ivContent
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
