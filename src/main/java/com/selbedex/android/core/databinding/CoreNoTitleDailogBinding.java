/*
 * Binds a dialog layout whose ConstraintLayout root contains a message text, a button row with
 * left and right text buttons, and a separator view. inflate creates the view detached and
 * optionally adds it to a parent, then bind collects the five children in a fixed order. bind
 * builds the binding only when every child is present. Any absent child ends the search with a
 * NullPointerException carrying that child's resource name.
 */
package com.selbedex.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.android.core.R;

public final class CoreNoTitleDailogBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final LinearLayout baseWidgetCommonDialogBtnLayout;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  public final View baseWidgetCommonDialogHintLine;

  public final TextView baseWidgetCommonDialogLeftBtn;

  public final TextView baseWidgetCommonDialogMessage;

  public final TextView baseWidgetCommonDialogRightBtn;

  private CoreNoTitleDailogBinding(ConstraintLayout rootView,
      LinearLayout baseWidgetCommonDialogBtnLayout, View baseWidgetCommonDialogHintLine,
      TextView baseWidgetCommonDialogLeftBtn, TextView baseWidgetCommonDialogMessage,
      TextView baseWidgetCommonDialogRightBtn) {
    this.rootView = rootView;
    this.baseWidgetCommonDialogBtnLayout = baseWidgetCommonDialogBtnLayout;
    this.baseWidgetCommonDialogHintLine = baseWidgetCommonDialogHintLine;
    this.baseWidgetCommonDialogLeftBtn = baseWidgetCommonDialogLeftBtn;
    this.baseWidgetCommonDialogMessage = baseWidgetCommonDialogMessage;
    this.baseWidgetCommonDialogRightBtn = baseWidgetCommonDialogRightBtn;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CoreNoTitleDailogBinding inflate(LayoutInflater inflater) {
    // Passes a null parent and false, so the root is created unattached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  public static CoreNoTitleDailogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching happens only through the explicit addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.core_no_title_dailog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CoreNoTitleDailogBinding bind(View rootView) {
    int id;
    // The labeled block gives every failed lookup one shared error path; id is updated before each
    // lookup, so it names whichever view was missing.
    missingId: {
      id = R.id.base_widget_common_dialog_btn_layout;
      LinearLayout baseWidgetCommonDialogBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseWidgetCommonDialogBtnLayout == null) {
        break missingId;
      }

      id = R.id.base_widget_common_dialog_hint_line;
      View baseWidgetCommonDialogHintLine = ViewBindings.findChildViewById(rootView, id);
      if (baseWidgetCommonDialogHintLine == null) {
        break missingId;
      }

      id = R.id.base_widget_common_dialog_left_btn;
      TextView baseWidgetCommonDialogLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (baseWidgetCommonDialogLeftBtn == null) {
        break missingId;
      }

      id = R.id.base_widget_common_dialog_message;
      TextView baseWidgetCommonDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (baseWidgetCommonDialogMessage == null) {
        break missingId;
      }

      id = R.id.base_widget_common_dialog_right_btn;
      TextView baseWidgetCommonDialogRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (baseWidgetCommonDialogRightBtn == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all five lookups succeed; a root of another type
      // throws ClassCastException rather than the missing-view exception.
      return new CoreNoTitleDailogBinding((ConstraintLayout) rootView,
          baseWidgetCommonDialogBtnLayout, baseWidgetCommonDialogHintLine,
          baseWidgetCommonDialogLeftBtn, baseWidgetCommonDialogMessage,
          baseWidgetCommonDialogRightBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
