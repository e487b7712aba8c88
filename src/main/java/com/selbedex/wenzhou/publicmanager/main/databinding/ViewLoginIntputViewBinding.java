/*
 * Binds the view_login_intput_view layout that InputEditText inflates. inflate builds the tree,
 * and bind resolves eight required children under a LinearLayout root: the error hint, the edit
 * field, the left label, the bottom line, the right container with its image and text, and the
 * extra line freakLine. The fields are public and final, so owners such as InputEditText set text,
 * colors, visibility and listeners on them directly. A missing child makes bind throw with the
 * resource name rather than leave a field null.
 */
package com.selbedex.wenzhou.publicmanager.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.wenzhou.publicmanager.main.R;

/**
 * View binding for the {@code view_login_intput_view} layout.
 */
public final class ViewLoginIntputViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView baseWidgetLoginInputErrorHintTv;

  @NonNull
  public final AppCompatEditText baseWidgetLoginInputEt;

  @NonNull
  public final TextView baseWidgetLoginInputLeftTv;

  /**
   * Plain View; InputEditText only sets its background color here, taken from input_line_color.
   */
  @NonNull
  public final View baseWidgetLoginInputLine;

  @NonNull
  public final RelativeLayout baseWidgetLoginInputRightContainer;

  @NonNull
  public final AppCompatImageView baseWidgetLoginInputRightIv;

  @NonNull
  public final TextView baseWidgetLoginInputRightTv;

  /**
   * Plain View whose visibility InputEditText sets from input_freak_line_status: 0 gives GONE and
   * any other value gives VISIBLE.
   */
  @NonNull
  public final View freakLine;

  private ViewLoginIntputViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView baseWidgetLoginInputErrorHintTv,
      @NonNull AppCompatEditText baseWidgetLoginInputEt,
      @NonNull TextView baseWidgetLoginInputLeftTv, @NonNull View baseWidgetLoginInputLine,
      @NonNull RelativeLayout baseWidgetLoginInputRightContainer,
      @NonNull AppCompatImageView baseWidgetLoginInputRightIv,
      @NonNull TextView baseWidgetLoginInputRightTv, @NonNull View freakLine) {
    this.rootView = rootView;
    this.baseWidgetLoginInputErrorHintTv = baseWidgetLoginInputErrorHintTv;
    this.baseWidgetLoginInputEt = baseWidgetLoginInputEt;
    this.baseWidgetLoginInputLeftTv = baseWidgetLoginInputLeftTv;
    this.baseWidgetLoginInputLine = baseWidgetLoginInputLine;
    this.baseWidgetLoginInputRightContainer = baseWidgetLoginInputRightContainer;
    this.baseWidgetLoginInputRightIv = baseWidgetLoginInputRightIv;
    this.baseWidgetLoginInputRightTv = baseWidgetLoginInputRightTv;
    this.freakLine = freakLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoginIntputViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoginIntputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root rather than parent, which bind casts to
    // LinearLayout, and the child is added below. InputEditText calls this with itself as parent
    // and true, so the row is added to that FrameLayout.
    View root = inflater.inflate(R.layout.view_login_intput_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoginIntputViewBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each step records the id it is about to look up, and a null result breaks out
    // so the code after the block can name that id. Lookups run in the fixed order error hint,
    // edit field, left text, line, right container, right image, right text, freak line, and the
    // first one absent is the one reported.
    missingId: {
      id = R.id.base_widget_login_input_error_hint_tv;
      TextView baseWidgetLoginInputErrorHintTv = ViewBindings.findChildViewById(rootView, id);
      if (baseWidgetLoginInputErrorHintTv == null) {
        break missingId;
      }

      id = R.id.base_widget_login_input_et;
      AppCompatEditText baseWidgetLoginInputEt = ViewBindings.findChildViewById(rootView, id);
      if (baseWidgetLoginInputEt == null) {
        break missingId;
      }

      id = R.id.base_widget_login_input_left_tv;
      TextView baseWidgetLoginInputLeftTv = ViewBindings.findChildViewById(rootView, id);
      if (baseWidgetLoginInputLeftTv == null) {
        break missingId;
      }

      id = R.id.base_widget_login_input_line;
      View baseWidgetLoginInputLine = ViewBindings.findChildViewById(rootView, id);
      if (baseWidgetLoginInputLine == null) {
        break missingId;
      }

      id = R.id.base_widget_login_input_right_container;
      RelativeLayout baseWidgetLoginInputRightContainer = ViewBindings.findChildViewById(rootView, id);
      if (baseWidgetLoginInputRightContainer == null) {
        break missingId;
      }

      id = R.id.base_widget_login_input_right_iv;
      AppCompatImageView baseWidgetLoginInputRightIv = ViewBindings.findChildViewById(rootView, id);
      if (baseWidgetLoginInputRightIv == null) {
        break missingId;
      }

      id = R.id.base_widget_login_input_right_tv;
      TextView baseWidgetLoginInputRightTv = ViewBindings.findChildViewById(rootView, id);
      if (baseWidgetLoginInputRightTv == null) {
        break missingId;
      }

      id = R.id.freak_line;
      View freakLine = ViewBindings.findChildViewById(rootView, id);
      if (freakLine == null) {
        break missingId;
      }

      // Only reached when all eight lookups succeeded; the cast assumes the layout root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new ViewLoginIntputViewBinding((LinearLayout) rootView, baseWidgetLoginInputErrorHintTv, baseWidgetLoginInputEt, baseWidgetLoginInputLeftTv, baseWidgetLoginInputLine, baseWidgetLoginInputRightContainer, baseWidgetLoginInputRightIv, baseWidgetLoginInputRightTv, freakLine);
    }
    // getResourceName turns the numeric id into its full resource name for the message, in the
    // package:id/entry form, for example ending in id/freak_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
