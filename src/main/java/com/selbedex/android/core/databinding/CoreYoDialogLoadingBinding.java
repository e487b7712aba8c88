/*
 * Binds a loading dialog layout whose LinearLayout root holds one required progress bar. The
 * inflate overloads create the tree and pass its root to bind. bind stores the root and the bar in
 * an immutable instance, or throws a NullPointerException naming the id if the bar is absent.
 */
package com.selbedex.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.android.core.R;

public final class CoreYoDialogLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  private CoreYoDialogLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreYoDialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree; getRoot() must be added to a window or parent by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreYoDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only shapes layout parameters; a true attachToParent
    // adds the root next and then requires a non-null parent.
    View root = inflater.inflate(R.layout.core_yo_dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreYoDialogLoadingBinding bind(@NonNull View rootView) {
    // Resolve each required child view; on the first missing one, break out with its id.
    int id;
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // A root other than a LinearLayout fails this cast even when the progress bar is present.
      return new CoreYoDialogLoadingBinding((LinearLayout) rootView, progressBar);
    }
    // With a single lookup, id can only be the progress_bar id here, and the message gives its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
