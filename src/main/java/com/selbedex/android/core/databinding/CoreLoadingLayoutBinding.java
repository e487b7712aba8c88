/*
 * Binds the loading layout, which exposes only its root LinearLayout and no child views. Inflate
 * creates the root and bind wraps it without any ID lookups.
 */
package com.selbedex.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selbedex.android.core.R;

public final class CoreLoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CoreLoadingLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.core_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreLoadingLayoutBinding bind(@NonNull View rootView) {
    // With no children to look up, this check is the only guard; it turns a null root into a
    // NullPointerException named "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only validation of the root, throwing ClassCastException if the root is not
    // a LinearLayout.
    return new CoreLoadingLayoutBinding((LinearLayout) rootView);
  }
}
