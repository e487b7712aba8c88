/*
 * Binds the main_custom_class_header layout, a FrameLayout root holding one progress image.
 * inflate builds the tree, adds it to a parent if asked, and passes it to bind. bind finds
 * iv_progress by ID and throws an error naming it if it is absent.
 */
package com.selbedex.wenzhou.publicmanager.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.wenzhou.publicmanager.main.R;

public final class MainCustomClassHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivProgress;

  private MainCustomClassHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivProgress) {
    this.rootView = rootView;
    this.ivProgress = ivProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainCustomClassHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainCustomClassHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done below.
    View root = inflater.inflate(R.layout.main_custom_class_header, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainCustomClassHeaderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error naming its ID.
    int id;
    // With a single lookup, iv_progress is the only ID this block can report as missing.
    missingId: {
      id = R.id.iv_progress;
      AppCompatImageView ivProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivProgress == null) {
        break missingId;
      }

      // The cast expects a FrameLayout root. Any other type throws a ClassCastException.
      return new MainCustomClassHeaderBinding((FrameLayout) rootView, ivProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
