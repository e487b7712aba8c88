/*
 * Binds the views of a merged error-container layout that is inflated straight into a
 * caller-supplied parent, and holds its four error views of different types as public fields.
 * inflate adds the layout's children to parent and then bind treats parent itself as the root, so
 * the binding's root is the caller's own container rather than a new view.
 */
package com.selbedex.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.android.core.R;
import com.selbedex.android.core.ui.view.error.BeDeletedErrorView;
import com.selbedex.android.core.ui.view.error.EmptyErrorView;
import com.selbedex.android.core.ui.view.error.NetErrorView;
import com.selbedex.android.core.ui.view.error.ServerErrorView;

public final class CoreNetErrorContainerBinding implements ViewBinding {
  private final View rootView;

  public final BeDeletedErrorView beDeleteErrorView;

  public final EmptyErrorView emptyErrorView;

  public final NetErrorView netErrorView;

  public final ServerErrorView serverErrorView;

  private CoreNetErrorContainerBinding(View rootView, BeDeletedErrorView beDeleteErrorView,
      EmptyErrorView emptyErrorView, NetErrorView netErrorView, ServerErrorView serverErrorView) {
    this.rootView = rootView;
    this.beDeleteErrorView = beDeleteErrorView;
    this.emptyErrorView = emptyErrorView;
    this.netErrorView = netErrorView;
    this.serverErrorView = serverErrorView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static CoreNetErrorContainerBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // A parent is required because the layout's children are added directly into it; this binding
    // has no detached form.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent because the root argument is non-null, so the
    // returned view is not needed; the children now live inside parent.
    inflater.inflate(R.layout.core_net_error_container, parent);
    return bind(parent);
  }

  public static CoreNetErrorContainerBinding bind(View rootView) {
    int id;
    // Each lookup sets id before searching, so on a break id still names the first view that was
    // not found, and the views after it are not searched.
    missingId: {
      id = R.id.beDeleteErrorView;
      BeDeletedErrorView beDeleteErrorView = ViewBindings.findChildViewById(rootView, id);
      if (beDeleteErrorView == null) {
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

      id = R.id.server_error_view;
      ServerErrorView serverErrorView = ViewBindings.findChildViewById(rootView, id);
      if (serverErrorView == null) {
        break missingId;
      }

      return new CoreNetErrorContainerBinding(rootView, beDeleteErrorView, emptyErrorView,
          netErrorView, serverErrorView);
    }
    // Example: if empty_error_view is absent, id holds R.id.empty_error_view here and the message
    // ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
