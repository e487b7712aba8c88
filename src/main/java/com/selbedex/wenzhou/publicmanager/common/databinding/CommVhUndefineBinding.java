/*
 * Wraps the comm_vh_undefine layout, a FrameLayout with no child views that need binding, so the
 * binding holds only its root.
 */
package com.selbedex.wenzhou.publicmanager.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selbedex.wenzhou.publicmanager.common.R;

public final class CommVhUndefineBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private CommVhUndefineBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommVhUndefineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommVhUndefineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching is done separately below.
    View root = inflater.inflate(R.layout.comm_vh_undefine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommVhUndefineBinding bind(@NonNull View rootView) {
    // With no children to look up, this check is the only thing that fails a null root, and it
    // does so with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CommVhUndefineBinding((FrameLayout) rootView);
  }
}
