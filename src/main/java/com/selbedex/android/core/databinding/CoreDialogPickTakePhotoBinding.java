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

/**
 * Binds the pick-or-take-photo dialog layout: the take, pick and cancel text views, the content
 * LinearLayout and a divider view under a LinearLayout root. Inflate creates the tree and bind
 * resolves all five children by ID into final fields. The binding is only built when every lookup
 * succeeds; otherwise the first missing ID is reported.
 */
public final class CoreDialogPickTakePhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogPickOrTakeCancel;

  @NonNull
  public final TextView dialogPickPhoto;

  @NonNull
  public final TextView dialogTakePhoto;

  @NonNull
  public final LinearLayout llPickTakeContent;

  @NonNull
  public final View vSplitLine;

  private CoreDialogPickTakePhotoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogPickOrTakeCancel, @NonNull TextView dialogPickPhoto,
      @NonNull TextView dialogTakePhoto, @NonNull LinearLayout llPickTakeContent,
      @NonNull View vSplitLine) {
    this.rootView = rootView;
    this.dialogPickOrTakeCancel = dialogPickOrTakeCancel;
    this.dialogPickPhoto = dialogPickPhoto;
    this.dialogTakePhoto = dialogTakePhoto;
    this.llPickTakeContent = llPickTakeContent;
    this.vSplitLine = vSplitLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreDialogPickTakePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreDialogPickTakePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so the returned root is always the layout
    // root. It is added to parent manually, which therefore must not be null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.core_dialog_pick_take_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreDialogPickTakePhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups are ordered and each overwrites id first, so the exception after the block always
      // names the first view that could not be found, not a later one.
      id = R.id.dialog_pick_or_take_cancel;
      TextView dialogPickOrTakeCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogPickOrTakeCancel == null) {
        break missingId;
      }

      id = R.id.dialog_pick_photo;
      TextView dialogPickPhoto = ViewBindings.findChildViewById(rootView, id);
      if (dialogPickPhoto == null) {
        break missingId;
      }

      id = R.id.dialog_take_photo;
      TextView dialogTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (dialogTakePhoto == null) {
        break missingId;
      }

      id = R.id.ll_pick_take_content;
      LinearLayout llPickTakeContent = ViewBindings.findChildViewById(rootView, id);
      if (llPickTakeContent == null) {
        break missingId;
      }

      id = R.id.v_split_line;
      // The divider is typed only as View, so any view class with this ID satisfies the lookup.
      View vSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (vSplitLine == null) {
        break missingId;
      }

      // All five children are non-null at this point, matching their NonNull fields. The root cast
      // still throws ClassCastException if the layout root is not a LinearLayout.
      return new CoreDialogPickTakePhotoBinding((LinearLayout) rootView, dialogPickOrTakeCancel,
          dialogPickPhoto, dialogTakePhoto, llPickTakeContent, vSplitLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
