/*
 * Holds typed references to the views of the login layout, rooted in a LinearLayout. inflate
 * builds the view tree and hands its root to bind. bind looks up each required child by id in a
 * fixed order, then either constructs the binding or throws an exception naming the first id it
 * could not find. All fields are final, so a binding keeps the views found at bind time.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.android.core.ui.view.titlebar.CommonTitleBarLeftImgRightImgView;
import com.selbedex.wenzhou.publicmanager.main.R;
import com.selbedex.wenzhou.publicmanager.main.ui.customview.VerifyCodeCountDownView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class ActivityLoginBinding implements ViewBinding {
    /**
     * The inflated root, returned by getRoot. The container field below refers to this same
     * object.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final QMUIRoundButton btnLogin;

    /**
     * Not looked up by id. bind assigns the root view itself to this field.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final AppCompatEditText etUserPhone;

    @NonNull
    public final AppCompatEditText etVerifyCode;

    @NonNull
    public final FrameLayout flCodeOrPassword;

    @NonNull
    public final AppCompatImageView ivLoginName;

    @NonNull
    public final LinearLayout llInputCodeVg;

    @NonNull
    public final LinearLayout llUserPhone;

    @NonNull
    public final LinearLayout llXieyi;

    @NonNull
    public final CheckBox registerProtocolCb;

    @NonNull
    public final FrameLayout registerProtocolCbContainer;

    @NonNull
    public final TextView registerProtocolTv;

    @NonNull
    public final TextView registerProtocolTv2;

    @NonNull
    public final CommonTitleBarLeftImgRightImgView titleBar;

    @NonNull
    public final AppCompatTextView tvNewUserRegister;

    /**
     * Bound under tv_send_verify_code. If the layout holds a view of another type there, the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final VerifyCodeCountDownView tvSendVerifyCode;

    /**
     * Private, so instances come only from bind, which has already checked that every view
     * argument is non-null.
     */
    private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull QMUIRoundButton btnLogin,
            @NonNull LinearLayout container, @NonNull AppCompatEditText etUserPhone,
            @NonNull AppCompatEditText etVerifyCode, @NonNull FrameLayout flCodeOrPassword,
            @NonNull AppCompatImageView ivLoginName, @NonNull LinearLayout llInputCodeVg,
            @NonNull LinearLayout llUserPhone, @NonNull LinearLayout llXieyi,
            @NonNull CheckBox registerProtocolCb, @NonNull FrameLayout registerProtocolCbContainer,
            @NonNull TextView registerProtocolTv, @NonNull TextView registerProtocolTv2,
            @NonNull CommonTitleBarLeftImgRightImgView titleBar,
            @NonNull AppCompatTextView tvNewUserRegister,
            @NonNull VerifyCodeCountDownView tvSendVerifyCode) {
        this.rootView = rootView;
        this.btnLogin = btnLogin;
        this.container = container;
        this.etUserPhone = etUserPhone;
        this.etVerifyCode = etVerifyCode;
        this.flCodeOrPassword = flCodeOrPassword;
        this.ivLoginName = ivLoginName;
        this.llInputCodeVg = llInputCodeVg;
        this.llUserPhone = llUserPhone;
        this.llXieyi = llXieyi;
        this.registerProtocolCb = registerProtocolCb;
        this.registerProtocolCbContainer = registerProtocolCbContainer;
        this.registerProtocolTv = registerProtocolTv;
        this.registerProtocolTv2 = registerProtocolTv2;
        this.titleBar = titleBar;
        this.tvNewUserRegister = tvNewUserRegister;
        this.tvSendVerifyCode = tvSendVerifyCode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater derive layout params from it. Because attachToRoot is
        // false, the inflater returns the layout's own root rather than the parent, and bind needs
        // that root.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        // parent must be non-null whenever attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with its id left in "id".
        int id;
        missingId: {
            // Lookups run in field order, and the first failure decides which id the error
            // reports. For example, if both et_user_phone and title_bar are absent, the message
            // names et_user_phone.
            id = R.id.btn_login;
            // findChildViewById searches the descendants of rootView, not rootView itself.
            QMUIRoundButton btnLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnLogin == null) {
                break missingId;
            }

            // The root serves as container. A root that is not a LinearLayout throws
            // ClassCastException here, before any later lookup runs.
            LinearLayout container = (LinearLayout) rootView;

            id = R.id.et_user_phone;
            AppCompatEditText etUserPhone = ViewBindings.findChildViewById(rootView, id);
            if (etUserPhone == null) {
                break missingId;
            }

            id = R.id.et_verify_code;
            AppCompatEditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
            if (etVerifyCode == null) {
                break missingId;
            }

            id = R.id.fl_code_or_password;
            FrameLayout flCodeOrPassword = ViewBindings.findChildViewById(rootView, id);
            if (flCodeOrPassword == null) {
                break missingId;
            }

            id = R.id.iv_login_name;
            AppCompatImageView ivLoginName = ViewBindings.findChildViewById(rootView, id);
            if (ivLoginName == null) {
                break missingId;
            }

            id = R.id.ll_input_code_vg;
            LinearLayout llInputCodeVg = ViewBindings.findChildViewById(rootView, id);
            if (llInputCodeVg == null) {
                break missingId;
            }

            id = R.id.ll_user_phone;
            LinearLayout llUserPhone = ViewBindings.findChildViewById(rootView, id);
            if (llUserPhone == null) {
                break missingId;
            }

            id = R.id.ll_xieyi;
            LinearLayout llXieyi = ViewBindings.findChildViewById(rootView, id);
            if (llXieyi == null) {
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

            id = R.id.title_bar;
            CommonTitleBarLeftImgRightImgView titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_new_user_register;
            AppCompatTextView tvNewUserRegister = ViewBindings.findChildViewById(rootView, id);
            if (tvNewUserRegister == null) {
                break missingId;
            }

            id = R.id.tv_send_verify_code;
            VerifyCodeCountDownView tvSendVerifyCode = ViewBindings.findChildViewById(rootView, id);
            if (tvSendVerifyCode == null) {
                break missingId;
            }

            // Uses the same cast as container, so getRoot and container return one object.
            return new ActivityLoginBinding((LinearLayout) rootView, btnLogin, container, etUserPhone,
                    etVerifyCode, flCodeOrPassword, ivLoginName, llInputCodeVg, llUserPhone, llXieyi,
                    registerProtocolCb, registerProtocolCbContainer, registerProtocolTv, registerProtocolTv2,
                    titleBar, tvNewUserRegister, tvSendVerifyCode);
        }
        // getResourceName turns the integer id into its package:type/name form for the message.
        // This is reached only through a break, with id holding the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, so callers must catch that type to handle a layout
        // missing a view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
