/*
 * Binds a layout with a RelativeLayout root around a single MyEditText; inflate creates it
 * detached and optionally adds it to a parent, and then bind finds the edit text by id.
 */
package com.selbedex.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.android.core.R;
import com.selbedex.android.core.ui.view.edit.MyEditText;

public final class CoreVerifationCodeItemBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final MyEditText tvCode;

  private CoreVerifationCodeItemBinding(RelativeLayout rootView, MyEditText tvCode) {
    this.rootView = rootView;
    this.tvCode = tvCode;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static CoreVerifationCodeItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CoreVerifationCodeItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false keeps the parent's layout params while leaving
    // insertion to the addView call below.
    View root = inflater.inflate(R.layout.core_verifation_code_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CoreVerifationCodeItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tv_code;
      MyEditText tvCode = ViewBindings.findChildViewById(rootView, id);
      // A missing tv_code sends control to the shared error path, which throws a
      // NullPointerException naming that id.
      if (tvCode == null) {
        break missingId;
      }

      // The root's type is not checked until this cast; a root of another view type throws
      // ClassCastException.
      return new CoreVerifationCodeItemBinding((RelativeLayout) rootView, tvCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
