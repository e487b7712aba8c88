/*
 * Binds the privacy settings row, a ConstraintLayout with a single required arrow image. bind
 * checks that one child by ID and uses the root itself as the container.
 * ActivitySettingBinding.bind calls it on the view found under item_module_private, so a missing
 * arrow here fails the settings binding.
 */
package com.selbedex.wenzhou.publicmanager.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.wenzhou.publicmanager.main.R;

public final class CommItemSettingPrivateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivRightArrow;

  /**
   * The same object as rootView, so this field and getRoot return one view.
   */
  @NonNull
  public final ConstraintLayout versionContainer;

  private CommItemSettingPrivateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivRightArrow, @NonNull ConstraintLayout versionContainer) {
    this.rootView = rootView;
    this.ivRightArrow = ivRightArrow;
    this.versionContainer = versionContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommItemSettingPrivateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommItemSettingPrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent leads to parent.addView here, so that flag needs a non-null parent.
    View root = inflater.inflate(R.layout.comm_item_setting_private, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommItemSettingPrivateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_right_arrow;
      AppCompatImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      // Not searched for, because the container is the top view of the layout rather than one of
      // its children.
      ConstraintLayout versionContainer = (ConstraintLayout) rootView;

      return new CommItemSettingPrivateBinding((ConstraintLayout) rootView, ivRightArrow,
          versionContainer);
    }
    // The only way here is a missing iv_right_arrow, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
