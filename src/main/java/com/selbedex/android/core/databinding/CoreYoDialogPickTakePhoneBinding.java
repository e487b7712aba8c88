/*
 * Binds a layout offering photo choices: a content container, a pick-photo text, a take-photo
 * text, a cancel text and a split line, all under a LinearLayout root. The inflate overloads build
 * the tree and pass the root to bind. bind checks each child in a fixed order and builds an
 * immutable instance only when all five are found. Otherwise it throws a NullPointerException
 * naming the first missing id; a root of another type fails the cast instead.
 */
package com.selbedex.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.android.core.R;

public final class CoreYoDialogPickTakePhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPickTakeContent;

  @NonNull
  public final TextView tvPickPhoto;

  @NonNull
  public final TextView tvPickTakeCancel;

  @NonNull
  public final TextView tvTakePhoto;

  @NonNull
  public final View vSplitLine;

  private CoreYoDialogPickTakePhoneBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPickTakeContent, @NonNull TextView tvPickPhoto,
      @NonNull TextView tvPickTakeCancel, @NonNull TextView tvTakePhoto,
      @NonNull View vSplitLine) {
    this.rootView = rootView;
    this.llPickTakeContent = llPickTakeContent;
    this.tvPickPhoto = tvPickPhoto;
    this.tvPickTakeCancel = tvPickTakeCancel;
    this.tvTakePhoto = tvTakePhoto;
    this.vSplitLine = vSplitLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreYoDialogPickTakePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreYoDialogPickTakePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only supplies layout parameters; when attachToParent
    // is true the root is added next, which needs a non-null parent.
    View root = inflater.inflate(R.layout.core_yo_dialog_pick_take_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreYoDialogPickTakePhoneBinding bind(@NonNull View rootView) {
    // Resolve each required child view; on the first missing one, break out with its id.
    int id;
    // The lookup order sets which id a broken layout reports: if both tv_pick_photo and
    // tv_take_photo are absent, tv_pick_photo is named, because it is checked first.
    missingId: {
      id = R.id.ll_pick_take_content;
      LinearLayout llPickTakeContent = ViewBindings.findChildViewById(rootView, id);
      if (llPickTakeContent == null) {
        break missingId;
      }

      id = R.id.tv_pick_photo;
      TextView tvPickPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvPickPhoto == null) {
        break missingId;
      }

      id = R.id.tv_pick_take_cancel;
      TextView tvPickTakeCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvPickTakeCancel == null) {
        break missingId;
      }

      id = R.id.tv_take_photo;
      TextView tvTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvTakePhoto == null) {
        break missingId;
      }

      id = R.id.v_split_line;
      View vSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (vSplitLine == null) {
        break missingId;
      }

      // Reached only after all five lookups return views, so no public field is null.
      return new CoreYoDialogPickTakePhoneBinding((LinearLayout) rootView, llPickTakeContent,
          tvPickPhoto, tvPickTakeCancel, tvTakePhoto, vSplitLine);
    }
    // Each step assigns id before its null check, so id identifies the failed lookup when
    // getResourceName expands it for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
