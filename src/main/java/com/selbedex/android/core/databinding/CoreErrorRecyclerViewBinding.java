/*
 * Binds the error-capable list layout: a RecyclerView plus deleted, empty, network and server
 * error views. Unlike the detached bindings, it inflates the layout's children straight into a
 * caller-supplied parent and then binds that parent, so the parent itself becomes the root. A
 * missing child makes bind throw with the first absent view's resource name.
 */
package com.selbedex.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.android.core.R;
import com.selbedex.android.core.ui.view.error.BeDeletedErrorView;
import com.selbedex.android.core.ui.view.error.EmptyErrorView;
import com.selbedex.android.core.ui.view.error.NetErrorView;
import com.selbedex.android.core.ui.view.error.ServerErrorView;

public final class CoreErrorRecyclerViewBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever container was passed in, not a view from this
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final BeDeletedErrorView beDeletedErrorView;

  @NonNull
  public final EmptyErrorView emptyErrorView;

  @NonNull
  public final NetErrorView netErrorView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ServerErrorView serverErrorView;

  private CoreErrorRecyclerViewBinding(@NonNull View rootView,
      @NonNull BeDeletedErrorView beDeletedErrorView, @NonNull EmptyErrorView emptyErrorView,
      @NonNull NetErrorView netErrorView, @NonNull RecyclerView rv,
      @NonNull ServerErrorView serverErrorView) {
    this.rootView = rootView;
    this.beDeletedErrorView = beDeletedErrorView;
    this.emptyErrorView = emptyErrorView;
    this.netErrorView = netErrorView;
    this.rv = rv;
    this.serverErrorView = serverErrorView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreErrorRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check turns a null parent into an immediate NullPointerException named
    // "parent", even though the parameter is annotated NonNull.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent because parent is non-null,
    // so nothing is returned for later use.
    inflater.inflate(R.layout.core_error_recycler_view, parent);
    // The lookups then run against parent, so a parent that already has children with these IDs
    // may have those children found instead.
    return bind(parent);
  }

  @NonNull
  public static CoreErrorRecyclerViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID in id before searching, so a failure reports exactly the first
    // missing view.
    int id;
    missingId: {
      id = R.id.be_deleted_error_view;
      BeDeletedErrorView beDeletedErrorView = ViewBindings.findChildViewById(rootView, id);
      if (beDeletedErrorView == null) {
        break missingId;
      }

      id = R.id.empty_error_view;
      EmptyErrorView emptyErrorView = ViewBindings.findChildViewById(rootView, id);
      if (emptyErrorView == null) {
        break missingId;
      }

      id = R.id.net_error_view;
      NetErrorView netErrorView = ViewBindings.findChildViewById(rootView, id);
      if (netErrorView == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.server_error_view;
      ServerErrorView serverErrorView = ViewBindings.findChildViewById(rootView, id);
      if (serverErrorView == null) {
        break missingId;
      }

      // No cast is needed because rootView is kept as a plain View.
      return new CoreErrorRecyclerViewBinding(rootView, beDeletedErrorView, emptyErrorView,
          netErrorView, rv, serverErrorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
