/*
 * Binds the clear-cache settings row, a ConstraintLayout holding an arrow image and a cache size
 * text. inflate builds the row from comm_item_setting_clear_cache, and bind checks its two
 * children by ID. ActivitySettingBinding.bind calls this bind on the row found under
 * item_module_cache, so a missing child here fails the whole settings binding.
 */
package com.selbedex.wenzhou.publicmanager.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.wenzhou.publicmanager.main.R;

public final class CommItemSettingClearCacheBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivRightArrow;

  @NonNull
  public final AppCompatTextView tvCacheSize;

  /**
   * The same object as rootView, so this field and getRoot return one view.
   */
  @NonNull
  public final ConstraintLayout versionContainer;

  private CommItemSettingClearCacheBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivRightArrow, @NonNull AppCompatTextView tvCacheSize,
      @NonNull ConstraintLayout versionContainer) {
    this.rootView = rootView;
    this.ivRightArrow = ivRightArrow;
    this.tvCacheSize = tvCacheSize;
    this.versionContainer = versionContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommItemSettingClearCacheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommItemSettingClearCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a true attachToParent adds the row here, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.comm_item_setting_clear_cache, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommItemSettingClearCacheBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_right_arrow;
      AppCompatImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.tv_cache_size;
      AppCompatTextView tvCacheSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCacheSize == null) {
        break missingId;
      }

      // Taken from the root itself rather than looked up, because the container is the layout's
      // top view; only the two children above are searched for.
      ConstraintLayout versionContainer = (ConstraintLayout) rootView;

      return new CommItemSettingClearCacheBinding((ConstraintLayout) rootView, ivRightArrow,
          tvCacheSize, versionContainer);
    }
    // Reached only when ivRightArrow or tvCacheSize is missing; id then holds whichever was being
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
