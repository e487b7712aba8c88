/*
 * Holds the verification-code layout and its single required child, the code content row. The
 * inflate overloads build the view tree and pass its root to bind. bind looks up the child by id
 * and stores it with the root in an immutable instance. bind fails with a ClassCastException if
 * the root is not a RelativeLayout, or with a NullPointerException naming the id if the child is
 * absent.
 */
package com.selbedex.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.android.core.R;

public final class CoreVerificationCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llCodeContent;

  private CoreVerificationCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llCodeContent) {
    this.rootView = rootView;
    this.llCodeContent = llCodeContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and returns detached views, so the caller must place getRoot()
    // into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so a parent only supplies layout parameters; attaching
    // happens in the next step, and passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.core_verification_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreVerificationCodeBinding bind(@NonNull View rootView) {
    // Resolve each required child view; on the first missing one, break out with its id.
    int id;
    missingId: {
      id = R.id.ll_code_content;
      LinearLayout llCodeContent = ViewBindings.findChildViewById(rootView, id);
      if (llCodeContent == null) {
        break missingId;
      }

      return new CoreVerificationCodeBinding((RelativeLayout) rootView, llCodeContent);
    }
    // The message carries the full resource name, for example one ending in "id/ll_code_content",
    // so the failure points at the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
