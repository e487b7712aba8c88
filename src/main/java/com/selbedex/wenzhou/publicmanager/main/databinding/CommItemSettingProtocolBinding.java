/*
 * Binds the protocol settings row, a ConstraintLayout with one required arrow image. bind verifies
 * that child by ID and treats the root as the container. ActivitySettingBinding.bind calls it on
 * the view found under item_module_protocol, so this row's check is part of the settings screen
 * binding.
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

public final class CommItemSettingProtocolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivRightArrow;

  /**
   * Holds the same view as rootView; getRoot and this field are interchangeable.
   */
  @NonNull
  public final ConstraintLayout versionContainer;

  private CommItemSettingProtocolBinding(@NonNull ConstraintLayout rootView,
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
  public static CommItemSettingProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommItemSettingProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the row is added here, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.comm_item_setting_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommItemSettingProtocolBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_right_arrow;
      AppCompatImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      // Cast from the root rather than looked up, since the container is the layout's top view.
      ConstraintLayout versionContainer = (ConstraintLayout) rootView;

      return new CommItemSettingProtocolBinding((ConstraintLayout) rootView, ivRightArrow,
          versionContainer);
    }
    // Only a missing iv_right_arrow leads here, so that is the ID named in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
