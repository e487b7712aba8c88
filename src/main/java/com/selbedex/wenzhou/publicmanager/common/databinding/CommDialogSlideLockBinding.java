/*
 * Wraps the comm_dialog_slide_lock layout: a RelativeLayout root holding one SlideLockView.
 * inflate builds the tree, and bind either finds that single view or throws a NullPointerException
 * that names its id.
 */
package com.selbedex.wenzhou.publicmanager.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.wenzhou.publicmanager.common.R;
import com.selbedex.wenzhou.publicmanager.common.ui.customview.SlideLockView;

public final class CommDialogSlideLockBinding implements ViewBinding {
  /**
   * Root view; bind casts the given view to RelativeLayout after the slide view is found.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * 滑动解锁控件
   */
  @NonNull
  public final SlideLockView slideLockOpe;

  private CommDialogSlideLockBinding(@NonNull RelativeLayout rootView,
      @NonNull SlideLockView slideLockOpe) {
    this.rootView = rootView;
    this.slideLockOpe = slideLockOpe;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommDialogSlideLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommDialogSlideLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens below; attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.comm_dialog_slide_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommDialogSlideLockBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // With one child there is one possible failure, so the thrown message can only name
      // slide_lock_ope.
      id = R.id.slide_lock_ope;
      SlideLockView slideLockOpe = ViewBindings.findChildViewById(rootView, id);
      if (slideLockOpe == null) {
        break missingId;
      }

      return new CommDialogSlideLockBinding((RelativeLayout) rootView, slideLockOpe);
    }
    // Converts the id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
