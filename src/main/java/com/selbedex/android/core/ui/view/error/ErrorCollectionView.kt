/*
 * Wraps exactly one content child declared in XML and stacks four full-size error views over it:
 * network, server, deleted and empty. Callers use interceptAndHandleError or one of the show*
 * methods. Each of these makes the container visible, records the type in mCurrentExceptionState,
 * shows one error view and hides the other three. hide() hides the whole container. Retry taps on
 * the network and server views are sent to mCollectionExceptionTryAgain, which one of the
 * setErrorTryAgain variants sets. The deleted and empty views get no retry hook here.
 */
package com.selbedex.android.core.ui.view.error

import android.content.Context
import android.util.AttributeSet
import android.view.InflateException
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.StringRes

/**
 * 错误视图集合
 */
class ErrorCollectionView @JvmOverloads constructor(context: Context,
                                                    attrs: AttributeSet? = null,
                                                    defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Assigned only in onFinishInflate, so reading it before inflation finishes throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var contentView: View
    /**
     * The error views are built in the constructor with this view's context, so they exist before
     * any child is inflated.
     */
    private val mNetErrorView: NetErrorView = NetErrorView(context)
    private val mServerErrorView: ServerErrorView = ServerErrorView(context)
    private val mBeDeletedErrorView: BeDeletedErrorView = BeDeletedErrorView(context)
    private val mEmptyErrorView: EmptyErrorView = EmptyErrorView(context)

    /**
     * Set by every show* call to the matching ViewErrorType constant. It starts at 0, which is the
     * same value as NET_ERROR.
     */
    @ViewErrorType
    private var mCurrentExceptionState: Int = 0
    /**
     * 重试点击事件监听器
     */
    private var mCollectionExceptionTryAgain: CollectionExceptionTryAgain? = null


    /**
     * Every error view starts GONE, so the content shows until a show* call. MATCH_PARENT makes
     * the chosen error view fill the whole frame.
     */
    init {
        mNetErrorView.visibility = View.GONE
        mNetErrorView.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

        mServerErrorView.visibility = View.GONE
        mServerErrorView.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

        mBeDeletedErrorView.visibility = View.GONE
        mBeDeletedErrorView.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

        mEmptyErrorView.visibility = View.GONE
        mEmptyErrorView.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

        // The lambdas read the listener when the tap happens, so a listener set later still takes
        // effect. The ?. call turns a tap with no listener into a no-op.
        mNetErrorView.setTrayAgainAction {
            mCollectionExceptionTryAgain?.netErrorTryAgain()
        }
        mServerErrorView.setTrayAgainAction {
            mCollectionExceptionTryAgain?.serverErrorTryAgain()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // The layout must declare exactly one child. Zero children, or two or more, throw
        // InflateException.
        if (childCount != 1)
            throw InflateException("EmptyFrameLayout only can have one contentView!")
        contentView = getChildAt(0)

        // The error views are added after the content. FrameLayout draws later children on top, so
        // a visible error view covers the content.
        addView(mNetErrorView)
        addView(mServerErrorView)
        addView(mBeDeletedErrorView)
        addView(mEmptyErrorView)
    }

    /**
     * Returns true after showing the matching view for the four known codes. Any other value, for
     * example 4, returns false and changes nothing, so the caller can handle it.
     */
    fun interceptAndHandleError(@ViewErrorType errorType: Int): Boolean {
        return when(errorType) {
            ViewErrorType.NET_ERROR -> {
                showNetError()
                true
            }
            ViewErrorType.SERVER_ERROR -> {
                showServerError()
                true
            }
            ViewErrorType.BE_DELETED_ERROR -> {
                showBeDeletedError()
                true
            }
            ViewErrorType.EMPTY -> {
                showEmptyError()
                true
            }
            else -> false
        }
    }

    fun showEmptyError() {
        show()
        mCurrentExceptionState = ViewErrorType.EMPTY
        mEmptyErrorView.showErrorView()
        mNetErrorView.hideErrorView()
        mServerErrorView.hideErrorView()
        mBeDeletedErrorView.hideErrorView()
    }

    fun showEmptyError(noNetworkHint: String) {
        show()
        mCurrentExceptionState = ViewErrorType.EMPTY
        mEmptyErrorView.showErrorWithNewHint(noNetworkHint)
        mNetErrorView.hideErrorView()
        mServerErrorView.hideErrorView()
        mBeDeletedErrorView.hideErrorView()
    }

    /**
     * Kotlin picks the overload from the argument's static type: an Int resource id comes here,
     * and a String goes to the overload above.
     */
    fun showEmptyError(@StringRes noNetworkHintRes: Int) {
        show()
        mCurrentExceptionState = ViewErrorType.EMPTY
        mEmptyErrorView.showErrorWithNewHint(noNetworkHintRes)
        mNetErrorView.hideErrorView()
        mServerErrorView.hideErrorView()
        mBeDeletedErrorView.hideErrorView()
    }


    fun showNetError() {
        show()
        mCurrentExceptionState = ViewErrorType.NET_ERROR
        mNetErrorView.showErrorView()
        mServerErrorView.hideErrorView()
        mBeDeletedErrorView.hideErrorView()
        mEmptyErrorView.hideErrorView()
    }

    fun showNetError(noNetworkHint: String) {
        show()
        mCurrentExceptionState = ViewErrorType.NET_ERROR
        mNetErrorView.showErrorWithNewHint(noNetworkHint)
        mServerErrorView.hideErrorView()
        mBeDeletedErrorView.hideErrorView()
        mEmptyErrorView.hideErrorView()
    }
    fun showNetError(@StringRes noNetworkHintRes: Int) {
        show()
        mCurrentExceptionState = ViewErrorType.NET_ERROR
        mNetErrorView.showErrorWithNewHint(noNetworkHintRes)
        mServerErrorView.hideErrorView()
        mBeDeletedErrorView.hideErrorView()
        mEmptyErrorView.hideErrorView()
    }

    fun showServerError() {
        show()
        mCurrentExceptionState = ViewErrorType.SERVER_ERROR
        mServerErrorView.showErrorView()
        mNetErrorView.hideErrorView()
        mBeDeletedErrorView.hideErrorView()
        mEmptyErrorView.hideErrorView()
    }

    fun showServerError(serverExceptionHint: String) {
        show()
        mCurrentExceptionState = ViewErrorType.SERVER_ERROR
        mServerErrorView.showErrorWithNewHint(serverExceptionHint)
        mNetErrorView.hideErrorView()
        mBeDeletedErrorView.hideErrorView()
        mEmptyErrorView.hideErrorView()
    }

    fun showServerError(@StringRes serverExceptionHintRes: Int) {
        show()
        mCurrentExceptionState = ViewErrorType.SERVER_ERROR
        mServerErrorView.showErrorWithNewHint(serverExceptionHintRes)
        mNetErrorView.hideErrorView()
        mBeDeletedErrorView.hideErrorView()
        mEmptyErrorView.hideErrorView()
    }

    fun showBeDeletedError() {
        show()
        mCurrentExceptionState = ViewErrorType.BE_DELETED_ERROR
        mBeDeletedErrorView.showErrorView()
        mNetErrorView.hideErrorView()
        mServerErrorView.hideErrorView()
        mEmptyErrorView.hideErrorView()
    }

    fun showBeDeletedError(contentBeDeletedHint: String) {
        show()
        mCurrentExceptionState = ViewErrorType.BE_DELETED_ERROR
        mBeDeletedErrorView.showErrorWithNewHint(contentBeDeletedHint)
        mNetErrorView.hideErrorView()
        mServerErrorView.hideErrorView()
        mEmptyErrorView.hideErrorView()
    }

    fun showBeDeletedError(@StringRes contentBeDeletedHintRes: Int) {
        show()
        mCurrentExceptionState = ViewErrorType.BE_DELETED_ERROR
        mBeDeletedErrorView.showErrorWithNewHint(contentBeDeletedHintRes)
        mNetErrorView.hideErrorView()
        mServerErrorView.hideErrorView()
        mEmptyErrorView.hideErrorView()
    }

    /**
     * Hides only the container and leaves the children as they are, so the next show* call sets
     * them again. The check skips a redundant visibility write.
     */
    fun hide() {
        if (this.visibility != View.GONE) {
            this.visibility = View.GONE
        }
    }

    /**
     * Private and called first by every show* method, so an error view is never revealed while the
     * container is GONE.
     */
    private fun show() {
        if (this.visibility != View.VISIBLE) {
            this.visibility = View.VISIBLE
        }
    }

    /**
     * Replaces any earlier listener. There is only one slot.
     */
    fun setErrorTryAgain(tryAgain: CollectionExceptionTryAgain) {
        mCollectionExceptionTryAgain = tryAgain
    }

    /**
     * Wraps the two blocks in an anonymous CollectionExceptionTryAgain. The first runs for network
     * retries and the second for server retries.
     */
    fun setErrorTryAgain(netErrorTryAgainBlock: (() -> Unit), serverErrorTryAgainBlock: (() -> Unit)) {
        mCollectionExceptionTryAgain = object : CollectionExceptionTryAgain {
            override fun netErrorTryAgain() {
                netErrorTryAgainBlock.invoke()
            }

            override fun serverErrorTryAgain() {
                serverErrorTryAgainBlock.invoke()
            }
        }
    }

    /**
     * Routes both network and server retries to the same block.
     */
    fun setTheSameErrorTryAgain(errorTryAgainBlock: (() -> Unit)) {
        mCollectionExceptionTryAgain = object : CollectionExceptionTryAgain {
            override fun netErrorTryAgain() {
                errorTryAgainBlock.invoke()
            }

            override fun serverErrorTryAgain() {
                errorTryAgainBlock.invoke()
            }
        }
    }

    /**
     * Returning true consumes every touch that reaches this view, so touches the children leave
     * unhandled do not go back to the parent. While the container is GONE it gets no touches.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return true
    }

    /**
     * Callback for the two retry actions that the init block wires up.
     */
    interface CollectionExceptionTryAgain {
        fun netErrorTryAgain()
        fun serverErrorTryAgain()
    }

}
