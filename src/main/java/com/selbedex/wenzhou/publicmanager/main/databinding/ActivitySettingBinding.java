/*
 * Binds the settings screen's layout to typed views, including four included sub-layouts that each
 * get their own nested binding holder. inflate builds the tree from activity_setting and passes
 * the root to bind. For plain views, bind looks each one up by ID. For each included item, it
 * finds the item's root view and hands it to that item's own bind method, so the nested checks run
 * as part of this one. The resulting holder exposes the back container, the logout text and the
 * four nested bindings.
 */
package com.selbedex.wenzhou.publicmanager.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.wenzhou.publicmanager.main.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flBack;

  /**
   * Holds a nested binding rather than a raw view; its getRoot returns the included layout's top
   * view found under item_module_cache.
   */
  @NonNull
  public final CommItemSettingClearCacheBinding itemModuleCache;

  @NonNull
  public final CommItemSettingPrivateBinding itemModulePrivate;

  @NonNull
  public final CommItemSettingProtocolBinding itemModuleProtocol;

  @NonNull
  public final CommItemSettingVersionBinding itemModuleVersion;

  @NonNull
  public final AppCompatTextView logout;

  /**
   * Private, so that only bind can build a holder, after all lookups and nested binds have
   * succeeded.
   */
  private ActivitySettingBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flBack,
      @NonNull CommItemSettingClearCacheBinding itemModuleCache,
      @NonNull CommItemSettingPrivateBinding itemModulePrivate,
      @NonNull CommItemSettingProtocolBinding itemModuleProtocol,
      @NonNull CommItemSettingVersionBinding itemModuleVersion,
      @NonNull AppCompatTextView logout) {
    this.rootView = rootView;
    this.flBack = flBack;
    this.itemModuleCache = itemModuleCache;
    this.itemModulePrivate = itemModulePrivate;
    this.itemModuleProtocol = itemModuleProtocol;
    this.itemModuleVersion = itemModuleVersion;
    this.logout = logout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, which is made only for a true flag and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block skips the constructor, and id still holds the ID that was
    // being looked up when the break happened.
    missingId: {
      id = R.id.fl_back;
      FrameLayout flBack = ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.item_module_cache;
      // Fetched as a plain View because only its subtree matters here; typed access comes from the
      // nested bind call.
      View itemModuleCache = ViewBindings.findChildViewById(rootView, id);
      if (itemModuleCache == null) {
        break missingId;
      }
      // The nested bind runs before the remaining outer lookups and throws its own exception. If
      // tv_cache_size is missing from the cache item, the message names tv_cache_size rather than
      // item_module_cache, and logout is never checked.
      CommItemSettingClearCacheBinding binditemModuleCache = CommItemSettingClearCacheBinding.bind(itemModuleCache);

      id = R.id.item_module_private;
      View itemModulePrivate = ViewBindings.findChildViewById(rootView, id);
      if (itemModulePrivate == null) {
        break missingId;
      }
      CommItemSettingPrivateBinding binditemModulePrivate = CommItemSettingPrivateBinding.bind(itemModulePrivate);

      id = R.id.item_module_protocol;
      View itemModuleProtocol = ViewBindings.findChildViewById(rootView, id);
      if (itemModuleProtocol == null) {
        break missingId;
      }
      CommItemSettingProtocolBinding binditemModuleProtocol = CommItemSettingProtocolBinding.bind(itemModuleProtocol);

      id = R.id.item_module_version;
      View itemModuleVersion = ViewBindings.findChildViewById(rootView, id);
      if (itemModuleVersion == null) {
        break missingId;
      }
      CommItemSettingVersionBinding binditemModuleVersion = CommItemSettingVersionBinding.bind(itemModuleVersion);

      id = R.id.logout;
      AppCompatTextView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      // Casting assumes the top view is a FrameLayout; any other root type throws
      // ClassCastException.
      return new ActivitySettingBinding((FrameLayout) rootView, flBack, binditemModuleCache,
          binditemModulePrivate, binditemModuleProtocol, binditemModuleVersion, logout);
    }
    // The missing view's ID is turned into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
