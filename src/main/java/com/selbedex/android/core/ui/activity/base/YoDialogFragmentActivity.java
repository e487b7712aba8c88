/*
 * Serves as the callback target for alert and confirm dialog fragments and also shows them. A
 * button press arrives at confirmAction or action, and each first asks its intercept hook. A
 * consumed result from that hook is returned untouched. Otherwise confirmAction handles two
 * built-in tags: a permission prompt that opens the app's system settings page, and the no-network
 * dialog, which it hands to ConnectErrorCallback. Other tags, like every plain action, go to the
 * optional DialogCallbackHandler made by generateDialogActionHandler in onCreate. The show helpers
 * return without showing when DialogManager.checkFragmentIsValid is true for the tag.
 */
package com.selbedex.android.core.ui.activity.base;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.selbedex.android.core.R;
import com.selbedex.android.core.data.YoDialogFragmentBuildInfo;
import com.selbedex.android.core.data.YoTextViewStyle;
import com.selbedex.android.core.ui.dailog.YoAlertDialogFragment;
import com.selbedex.android.core.ui.dailog.YoConfirmDialogFragment;
import com.selbedex.android.core.ui.dailog.callback.DialogCallbackHandler;
import com.selbedex.android.core.ui.dailog.callback.YoAlertDialogActionIntercept;
import com.selbedex.android.core.ui.dailog.callback.YoAlertDialogCallback;
import com.selbedex.android.core.ui.dailog.callback.YoConfirmActionPosition;
import com.selbedex.android.core.ui.dailog.callback.YoConfirmDialogAction;
import com.selbedex.android.core.ui.dailog.callback.YoConfirmDialogActionIntercept;
import com.selbedex.android.core.ui.dailog.callback.YoDialogCallback;
import com.selbedex.android.core.ui.dailog.callback.YoDialogCallbackFactory;
import com.selbedex.android.core.ui.dailog.manager.DialogManager;

import java.util.Objects;

public class YoDialogFragmentActivity extends LoadingActivity implements YoAlertDialogCallback, YoConfirmDialogAction,
        YoAlertDialogActionIntercept, YoConfirmDialogActionIntercept {

    /**
     * Null unless generateDialogActionHandler is overridden. While null, confirm and alert actions
     * for unrecognised tags only get the default justDismiss result.
     */
    protected DialogCallbackHandler mDialogCallbackHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned only after the super chain's onCreate, so it is still null during RawActivity's
        // restoreOrInitParam.
        mDialogCallbackHandler = generateDialogActionHandler();
    }

    @NonNull
    @Override
    public YoDialogCallback confirmAction(@NonNull String tag, @NonNull DialogFragment fragment,
                                          @NonNull YoConfirmActionPosition position, @Nullable Bundle dialogActionData) {
        //拦截Action
        YoDialogCallback callback = interceptConfirmAction(tag, fragment, position, dialogActionData);
        // The default interceptConfirmAction returns justDismiss(). An override that returns a
        // consumed callback bypasses all tag handling below, including the built-in tags.
        if(callback.getConsume())
            return callback;
        if (Objects.equals(tag, "need_some_permission")) {
            // Only the right button opens settings, and only when action data is present. A
            // missing "requestCode" key gives -1, and a negative request code means
            // onActivityResult is not called for it.
            if (position == YoConfirmActionPosition.RIGHT.INSTANCE && dialogActionData != null) {
                int requestCode = dialogActionData.getInt("requestCode", -1);
                String packName = getPackageName();
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", packName, null);
                intent.setData(uri);
                startActivityForResult(intent, requestCode);
            }
            // Dismissed on either button, and also when the data bundle is null.
            fragment.dismissAllowingStateLoss();
        }else if(Objects.equals(tag, "confirm-connect-net-error")) {
            // Returns ConnectErrorCallback's result directly and skips the justDismiss fallback.
            // This branch does not dismiss the fragment itself.
            return ConnectErrorCallback(tag, fragment, position);
        } else {
            if (mDialogCallbackHandler != null) {
                mDialogCallbackHandler.confirmAction(tag, fragment, position, dialogActionData);
            }
        }
        // Reached from the permission branch and from the handler branch.
        return YoDialogCallbackFactory.INSTANCE.justDismiss();
    }

    @NonNull
    @Override
    public YoDialogCallback interceptConfirmAction(@NonNull String tag, @NonNull DialogFragment fragment,
                                                   @NonNull YoConfirmActionPosition position, @Nullable Bundle dialogActionData) {
        return YoDialogCallbackFactory.INSTANCE.justDismiss();
    }

    @NonNull
    @Override
    public YoDialogCallback action(@NonNull String tag, @NonNull DialogFragment fragment, @Nullable Bundle dialogActionData) {
        //拦截Action
        YoDialogCallback callback = interceptAction(tag, fragment, dialogActionData);
        // Same consume rule as confirmAction, with interceptAction as the hook.
        if(callback.getConsume())
            return callback;
        if (mDialogCallbackHandler != null) {
            mDialogCallbackHandler.action(tag, fragment, dialogActionData);
        }
        return YoDialogCallbackFactory.INSTANCE.justDismiss();
    }

    @NonNull
    @Override
    public YoDialogCallback interceptAction(@NonNull String tag, @NonNull DialogFragment fragment, @Nullable Bundle dialogActionData) {
        return YoDialogCallbackFactory.INSTANCE.justDismiss();
    }


    protected void showConnectNetErrorDialogFragment() {
        FragmentManager manager = getSupportFragmentManager();
        // Returns without showing when DialogManager.checkFragmentIsValid is true for this tag.
        if (DialogManager.checkFragmentIsValid(manager, "confirm-connect-net-error")) return;
        YoDialogFragmentBuildInfo buildInfo = new YoDialogFragmentBuildInfo();
        YoTextViewStyle titleInfo = new YoTextViewStyle();
        titleInfo.setVisibility(View.GONE);
        // Not cancelable, so the dialog ends only through a button press, which comes back via
        // confirmAction.
        buildInfo.setCancelable(false);
        buildInfo.setTitleViewInfo(titleInfo);
        buildInfo.setMessage(getString(R.string.core_net_no_net_please_check_net));
        buildInfo.setRightActionName(getString(R.string.core_try_again));
        buildInfo.setLeftActionName(getString(R.string.core_sure));
        // This tag must match the one confirmAction tests, or button presses would fall through to
        // mDialogCallbackHandler instead of ConnectErrorCallback.
        showYoConfirmDialogFragment("confirm-connect-net-error", buildInfo);
    }

    /**
     * @param msg
     * 直接构建一个自定义的内容进行展示
     */
    protected void showCustomErrorMsgDialogFragment(String msg , String fragmentTag,Boolean bollean) {
        YoDialogFragmentBuildInfo buildInfo = new YoDialogFragmentBuildInfo();
        YoTextViewStyle titleInfo = new YoTextViewStyle();
        titleInfo.setVisibility(View.GONE);
        buildInfo.setTitleViewInfo(titleInfo);
        buildInfo.setMessage(msg);
        buildInfo.setActionName(getString(R.string.core_sure));
        // The third argument decides whether the alert can be cancelled.
        buildInfo.setCancelable(bollean);
        // The tag is caller-chosen, and showYoAlertDialogFragment skips showing when
        // DialogManager.checkFragmentIsValid is true for it.
        showYoAlertDialogFragment(fragmentTag, buildInfo);
    }

    /**
     * The default just dismisses, so both "try again" and "sure" only close the no-network dialog
     * unless a subclass overrides this.
     */
    protected YoDialogCallback ConnectErrorCallback(String tag, DialogFragment fragment, YoConfirmActionPosition position) {
        return YoDialogCallbackFactory.INSTANCE.justDismiss();
    }

    protected void showYoAlertDialogFragment(String tag, YoDialogFragmentBuildInfo buildInfo) {
        if (DialogManager.checkFragmentIsValid(getSupportFragmentManager(), tag)) return;
        // Shown under the given tag, which is later passed back to action as its tag argument.
        YoAlertDialogFragment.Companion.newInstance(buildInfo).show(getSupportFragmentManager(), tag);
    }

    protected void showYoConfirmDialogFragment(String tag, YoDialogFragmentBuildInfo buildInfo) {
        if (DialogManager.checkFragmentIsValid(getSupportFragmentManager(), tag)) return;
        YoConfirmDialogFragment.Companion.newInstance(buildInfo).show(getSupportFragmentManager(), tag);
    }

    /**
     * Called once from onCreate, and its result is stored in mDialogCallbackHandler.
     */
    public DialogCallbackHandler generateDialogActionHandler() {
        return null;
    }

    /**
     * 是否处理网络异常 （子类可重写根据情况）
     */
    public Boolean handleConnectNetErrorBySelf() {
        return false;
    }

}
