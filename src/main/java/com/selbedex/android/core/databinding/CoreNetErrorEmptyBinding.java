/*
 * Binds a merged layout into a caller's parent in the same way, with one required hint text view;
 * the binding's root is the parent passed to inflate.
 */
package com.selbedex.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.android.core.R;

public final class CoreNetErrorEmptyBinding implements ViewBinding {
  private final View rootView;

  public final AppCompatTextView tvEmptyExceptionHint;

  private CoreNetErrorEmptyBinding(View rootView, AppCompatTextView tvEmptyExceptionHint) {
    this.rootView = rootView;
    this.tvEmptyExceptionHint = tvEmptyExceptionHint;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static CoreNetErrorEmptyBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // A null parent is rejected up front, since the layout's children are added into parent and no
    // root of their own is returned.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches into parent, then bind searches parent for the hint view.
    inflater.inflate(R.layout.core_net_error_empty, parent);
    return bind(parent);
  }

  public static CoreNetErrorEmptyBinding bind(View rootView) {
    int id;
    missingId: {
      // If the hint view is not found below rootView, control jumps past the return and the
      // exception names this id.
      id = R.id.tv_empty_exception_hint;
      AppCompatTextView tvEmptyExceptionHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyExceptionHint == null) {
        break missingId;
      }

      return new CoreNetErrorEmptyBinding(rootView, tvEmptyExceptionHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
