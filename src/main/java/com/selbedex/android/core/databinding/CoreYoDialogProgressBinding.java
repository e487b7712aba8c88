/*
 * Binds a progress dialog layout: a hint text and a progress bar inside a LinearLayout root. The
 * inflate overloads create the tree and pass the root to bind. bind looks up the hint first and
 * then the bar. It keeps both with the root in an immutable instance, or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.selbedex.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.android.core.R;

public final class CoreYoDialogProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hint;

  @NonNull
  public final ProgressBar progress;

  private CoreYoDialogProgressBinding(@NonNull LinearLayout rootView, @NonNull TextView hint,
      @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.hint = hint;
    this.progress = progress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreYoDialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree; placing getRoot() into a parent or window is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreYoDialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so parent only supplies layout parameters; a true attachToParent
    // adds the root next and requires a non-null parent.
    View root = inflater.inflate(R.layout.core_yo_dialog_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreYoDialogProgressBinding bind(@NonNull View rootView) {
    // Resolve each required child view; on the first missing one, break out with its id.
    int id;
    // The hint is checked before the bar, so a layout missing both reports the hint id.
    missingId: {
      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      return new CoreYoDialogProgressBinding((LinearLayout) rootView, hint, progress);
    }
    // id holds whichever of the two ids failed, and getResourceName turns it into the full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
