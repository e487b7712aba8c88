/*
 * Binds the version settings row, a ConstraintLayout with two required texts for the current
 * version and its prefix. bind checks both by ID in that order and uses the root as the container.
 * ActivitySettingBinding.bind calls it on the view found under item_module_version, so a missing
 * text here fails the settings binding.
 */
package com.selbedex.wenzhou.publicmanager.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.wenzhou.publicmanager.main.R;

public final class CommItemSettingVersionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvCurrentVersion;

  @NonNull
  public final AppCompatTextView tvCurrentVersionPre;

  /**
   * The same object as rootView; both refer to the row's top ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout versionContainer;

  private CommItemSettingVersionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvCurrentVersion, @NonNull AppCompatTextView tvCurrentVersionPre,
      @NonNull ConstraintLayout versionContainer) {
    this.rootView = rootView;
    this.tvCurrentVersion = tvCurrentVersion;
    this.tvCurrentVersionPre = tvCurrentVersionPre;
    this.versionContainer = versionContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommItemSettingVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommItemSettingVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens through parent.addView below and only for a true flag, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.comm_item_setting_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommItemSettingVersionBinding bind(@NonNull View rootView) {
    int id;
    // tv_current_version is checked before tv_current_version_pre. If both are absent, only
    // tv_current_version appears in the exception.
    missingId: {
      id = R.id.tv_current_version;
      AppCompatTextView tvCurrentVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentVersion == null) {
        break missingId;
      }

      id = R.id.tv_current_version_pre;
      AppCompatTextView tvCurrentVersionPre = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentVersionPre == null) {
        break missingId;
      }

      // The root itself serves as the container, so no lookup can fail for it.
      ConstraintLayout versionContainer = (ConstraintLayout) rootView;

      return new CommItemSettingVersionBinding((ConstraintLayout) rootView, tvCurrentVersion,
          tvCurrentVersionPre, versionContainer);
    }
    // id holds the ID checked last before the break, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
