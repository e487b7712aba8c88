/*
 * Routes a failed request's throwable through a fixed chain. handleException first drops a
 * RefreshTokenInvalidNeedLogin, then lets interceptHandleException consume the throwable, which it
 * does for NotConnectNetException by showing the no-network confirm dialog. Only a throwable
 * neither step claims reaches onHandleException, which toasts a RequestException's message.
 * finallyAction lets interceptFinallyAction veto onFinallyAction in the same way. Both entry
 * points are final, so subclasses change behaviour only through these hooks.
 */
package com.selbedex.android.core.ui.activity.base;

import com.selbedex.android.core.R;
import com.selbedex.android.core.common.exception.NotConnectNetException;
import com.selbedex.android.core.common.exception.RefreshTokenInvalidNeedLogin;
import com.selbedex.android.core.common.exception.RequestException;
import com.selbedex.android.core.common.util.StringUtils;
import com.selbedex.android.core.net.framework.IExceptionHandler;

public class HandleExceptionActivity extends YoDialogFragmentActivity implements IExceptionHandler {

    @Override
    public final void handleException(Throwable t, String traceId) {
        // The token check runs first, so a RefreshTokenInvalidNeedLogin never reaches a subclass's
        // interceptHandleException or onHandleException.
        if (tokenInvalidNeedLogin(t)) return;
        if (interceptHandleException(t, traceId)) return;
        onHandleException(t, traceId);
    }

    @Override
    public final void finallyAction(String traceId) {
        if(interceptFinallyAction(traceId))
            return;
        onFinallyAction(traceId);
    }

    /**
     * 捕獲由刷新token產生錯誤,並做相應的處理
     * @param t 
     *  簡單的做一個類似跳轉到登錄界面,這樣子的處理.
     *  建議的展示按照業務的情況如果用戶有點擊行為,在需要展示的頁面顯示 可以用的做法是封裝一個處理方法
     *  (onHandleException 方法 解決出現 RequestException 異常的封裝)
     *  在用戶出現點擊時回調onHandleException
     */
    public boolean tokenInvalidNeedLogin(Throwable t) {
        // Returns true only for RefreshTokenInvalidNeedLogin. It does nothing else, so by default
        // that exception is silently swallowed.
        if(!(t instanceof RefreshTokenInvalidNeedLogin))
            return false;
        //todo 建議跳轉吧某條頁面,而不是 通過mainActivity來做登錄狀態的判斷
        return true;
    }

    /**
     * 異常拒綁
     * @param t
     * @param traceId
     * 如有其他的異常要攔截可以加第三方方法然後在裡面進行處理
     */
    public boolean interceptHandleException(Throwable t, String traceId) {
        // Shows the confirm dialog tagged "confirm-connect-net-error", whose button presses come
        // back through confirmAction.
        if(t instanceof NotConnectNetException) {
            showConnectNetErrorDialogFragment();
            return true;
        }
        return false;
    }

    /**
     * 處理異常錯誤,可以自行的重寫這個方法
     * @param t
     * @param traceId
     */
    public void onHandleException(Throwable t, String traceId) {
        // Throwables that are not RequestException get no visible feedback from this default.
        if(t instanceof RequestException) {
            String errorMsg = ((RequestException) t).getErrorMsg();
            // A message that StringUtils.isBlank reports as blank is replaced by the generic
            // "system busy" string.
            showToastMessage(StringUtils.isBlank(errorMsg) ? getString(R.string.core_system_busy_please_try_again_later) : errorMsg);
        }
    }

    /**
     * 攔截finally事件,如果返回true,不會再調用onFinallyAction
     * @param traceId
     * 如有其他攔截事件可以在其中進行處理
     */
    public boolean interceptFinallyAction(String traceId) {
       // Returning true here would skip onFinallyAction for every request.
       return false;
    }

    /**
     * consume event ,call when request complete
     * @param traceId
     */
    public void onFinallyAction(String traceId) {

    }

}
