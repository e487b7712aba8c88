/*
 * Wraps the comm_vh_default_app_list layout: a FrameLayout root holding one RecyclerView for the
 * app list. inflate builds the tree, and bind either finds rv_app and returns the binding or
 * throws a NullPointerException naming that id.
 */
package com.selbedex.wenzhou.publicmanager.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.wenzhou.publicmanager.common.R;

/**
 * 应用服务容器
 */
public final class CommVhDefaultAppListBinding implements ViewBinding {
  /**
   * Root view; bind casts the supplied view to FrameLayout once rv_app is found.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * 应用列表
   */
  @NonNull
  public final RecyclerView rvApp;

  private CommVhDefaultAppListBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvApp) {
    this.rootView = rootView;
    this.rvApp = rvApp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommVhDefaultAppListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommVhDefaultAppListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching is done by addView below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.comm_vh_default_app_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommVhDefaultAppListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // rv_app is the only required child, so it is the only id the failure message can name.
      id = R.id.rv_app;
      RecyclerView rvApp = ViewBindings.findChildViewById(rootView, id);
      if (rvApp == null) {
        break missingId;
      }

      return new CommVhDefaultAppListBinding((FrameLayout) rootView, rvApp);
    }
    // Resolves the id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
