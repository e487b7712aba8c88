/*
 * Binds the app-service fragment's layout to typed views: an empty-state frame, a RecyclerView, a
 * SmartRefreshLayout and a Toolbar. inflate builds the tree from fragment_app_service, optionally
 * attaches it, and passes the root to bind. bind checks the four children by ID in field order and
 * builds the holder only if all are found.
 */
package com.selbedex.wenzhou.publicmanager.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.android.core.ui.view.error.EmptyFrameLayout;
import com.selbedex.wenzhou.publicmanager.main.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentAppServiceBinding implements ViewBinding {
  /**
   * Top view of the fragment layout, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyFrameLayout emptyLayout;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final Toolbar statusBar;

  /**
   * Private, so that only bind creates holders, once all four lookups have returned views.
   */
  private FragmentAppServiceBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyFrameLayout emptyLayout, @NonNull RecyclerView rvContent,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull Toolbar statusBar) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.rvContent = rvContent;
    this.smartRefreshLayout = smartRefreshLayout;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container supplies layout params; the caller must add the root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater; a true attachToParent adds the root through addView
    // below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_app_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppServiceBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored in id before its lookup, so the exception names the first missing view. If
    // rv_content and status_bar are both absent, only rv_content is reported.
    missingId: {
      id = R.id.empty_layout;
      EmptyFrameLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.status_bar;
      Toolbar statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other type throws
      // ClassCastException.
      return new FragmentAppServiceBinding((LinearLayout) rootView, emptyLayout, rvContent,
          smartRefreshLayout, statusBar);
    }
    // The missing ID is turned into its full resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
