/*
 * Binds the registration layout, rooted in a LinearLayout, to ten typed child views, two of them
 * custom InputEditText fields. inflate builds the view tree and hands its root to bind. bind
 * resolves each child by id in field order, then constructs the binding or throws a
 * NullPointerException naming the first missing id. The flow is the same as the login binding, but
 * this binding has no field that aliases the root.
 */
package com.selbedex.wenzhou.publicmanager.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.android.core.ui.view.titlebar.CommonTitleBarLeftImgRightImgView;
import com.selbedex.wenzhou.publicmanager.main.R;
import com.selbedex.wenzhou.publicmanager.main.ui.customview.InputEditText;

public final class ActivityRegistBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivLoginName;

    /**
     * A custom InputEditText. If a view of another type has this id, bind throws
     * ClassCastException at the assignment.
     */
    @NonNull
    public final InputEditText registerCodeEt;

    @NonNull
    public final LinearLayout registerInputLl;

    @NonNull
    public final InputEditText registerPhoneEt;

    @NonNull
    public final CheckBox registerProtocolCb;

    /**
     * Looked up separately from registerProtocolCb, so both the checkbox and its container must
     * carry their own ids.
     */
    @NonNull
    public final FrameLayout registerProtocolCbContainer;

    @NonNull
    public final TextView registerProtocolTv;

    @NonNull
    public final TextView registerProtocolTv2;

    @NonNull
    public final CommonTitleBarLeftImgRightImgView titleBar;

    @NonNull
    public final TextView tvRegister;

    /**
     * Private, so every instance comes from bind with all ten views already checked for null.
     */
    private ActivityRegistBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView ivLoginName, @NonNull InputEditText registerCodeEt,
            @NonNull LinearLayout registerInputLl, @NonNull InputEditText registerPhoneEt,
            @NonNull CheckBox registerProtocolCb, @NonNull FrameLayout registerProtocolCbContainer,
            @NonNull TextView registerProtocolTv, @NonNull TextView registerProtocolTv2,
            @NonNull CommonTitleBarLeftImgRightImgView titleBar, @NonNull TextView tvRegister) {
        this.rootView = rootView;
        this.ivLoginName = ivLoginName;
        this.registerCodeEt = registerCodeEt;
        this.registerInputLl = registerInputLl;
        this.registerPhoneEt = registerPhoneEt;
        this.registerProtocolCb = registerProtocolCb;
        this.registerProtocolCbContainer = registerProtocolCbContainer;
        this.registerProtocolTv = registerProtocolTv;
        this.registerProtocolTv2 = registerProtocolTv2;
        this.titleBar = titleBar;
        this.tvRegister = tvRegister;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout the binding was built from, not a newly inflated view.
        return rootView;
    }

    @NonNull
    public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root has no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching here makes inflate return the layout root rather than parent. parent, when
        // given, still provides layout params.
        View root = inflater.inflate(R.layout.activity_regist, parent, false);
        // Requires a non-null parent when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRegistBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with its id left in "id".
        int id;
        missingId: {
            // The first lookup. If a layout lacks both iv_login_name and tv_register, the error
            // names iv_login_name, because the break leaves the first failed id.
            id = R.id.iv_login_name;
            // findChildViewById searches below rootView only, so an id on the root itself is not
            // matched.
            AppCompatImageView ivLoginName = ViewBindings.findChildViewById(rootView, id);
            if (ivLoginName == null) {
                break missingId;
            }

            id = R.id.register_code_et;
            InputEditText registerCodeEt = ViewBindings.findChildViewById(rootView, id);
            if (registerCodeEt == null) {
                break missingId;
            }

            id = R.id.register_input_ll;
            LinearLayout registerInputLl = ViewBindings.findChildViewById(rootView, id);
            if (registerInputLl == null) {
                break missingId;
            }

            id = R.id.register_phone_et;
            InputEditText registerPhoneEt = ViewBindings.findChildViewById(rootView, id);
            if (registerPhoneEt == null) {
                break missingId;
            }

            id = R.id.register_protocol_cb;
            CheckBox registerProtocolCb = ViewBindings.findChildViewById(rootView, id);
            if (registerProtocolCb == null) {
                break missingId;
            }

            id = R.id.register_protocol_cb_container;
            FrameLayout registerProtocolCbContainer = ViewBindings.findChildViewById(rootView, id);
            if (registerProtocolCbContainer == null) {
                break missingId;
            }

            id = R.id.register_protocol_tv;
            TextView registerProtocolTv = ViewBindings.findChildViewById(rootView, id);
            if (registerProtocolTv == null) {
                break missingId;
            }

            id = R.id.register_protocol_tv2;
            TextView registerProtocolTv2 = ViewBindings.findChildViewById(rootView, id);
            if (registerProtocolTv2 == null) {
                break missingId;
            }

            // The title bar is checked after all the protocol views, so a missing protocol view is
            // reported ahead of a missing title bar.
            id = R.id.title_bar;
            CommonTitleBarLeftImgRightImgView titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_register;
            TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
            if (tvRegister == null) {
                break missingId;
            }

            // The cast to LinearLayout happens only after all ten lookups succeed, and throws
            // ClassCastException for any other root type.
            return new ActivityRegistBinding((LinearLayout) rootView, ivLoginName, registerCodeEt,
                    registerInputLl, registerPhoneEt, registerProtocolCb, registerProtocolCbContainer,
                    registerProtocolTv, registerProtocolTv2, titleBar, tvRegister);
        }
        // Turns the id of the failed lookup into its package:type/name resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
