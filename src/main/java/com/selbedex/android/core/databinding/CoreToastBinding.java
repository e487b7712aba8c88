/*
 * Binds a small layout whose FrameLayout root holds one text view for toast content; inflate
 * creates it detached, optionally adds it to a parent, and bind looks up the text view by id.
 */
package com.selbedex.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.android.core.R;

public final class CoreToastBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final AppCompatTextView toastContent;

  private CoreToastBinding(FrameLayout rootView, AppCompatTextView toastContent) {
    this.rootView = rootView;
    this.toastContent = toastContent;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static CoreToastBinding inflate(LayoutInflater inflater) {
    // A null parent with no attach gives an unattached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  public static CoreToastBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.core_toast, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CoreToastBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.toastContent;
      AppCompatTextView toastContent = ViewBindings.findChildViewById(rootView, id);
      if (toastContent == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException after the text view
      // has been found.
      return new CoreToastBinding((FrameLayout) rootView, toastContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
