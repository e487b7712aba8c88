package com.selbedex.android.core.ui.view.pickerview.timer;

import com.selbedex.android.core.ui.view.pickerview.view.WheelView;

import java.util.TimerTask;

/**
 * Using inertial thread
 */
public final class InertiaTimerTask extends TimerTask {
    private float mCurrentVelocityY;
    private final float mFirstVelocityY;
    private final WheelView mWheelView;

    public InertiaTimerTask(WheelView wheelView, float velocityY) {
        this.mWheelView = wheelView;
        this.mFirstVelocityY = velocityY;
        // Integer.MAX_VALUE marks "not started", so the first run() picks up the initial velocity.
        this.mCurrentVelocityY = Integer.MAX_VALUE;
    }

    @Override
    public final void run() {
        // Only on the first run: take the initial velocity, clamped to +/-2000
        if(mCurrentVelocityY == Integer.MAX_VALUE) {
            if(Math.abs(mFirstVelocityY) > 2000) {
                mCurrentVelocityY = mFirstVelocityY > 0 ? 2000 : -2000;
            } else {
                mCurrentVelocityY = mFirstVelocityY;
            }
        }

        // If the speed is very slow, finish sliding, no need to run the thread
        if(Math.abs(mCurrentVelocityY) >= 0f && Math.abs(mCurrentVelocityY) <= 20) {
            mWheelView.cancelFuture();
            mWheelView.getHandler().sendEmptyMessage(2000);
            return;
        }

        // Scroll by a hundredth of the current velocity
        // When the mCurrentVelocityY is positive, the list moves toward the top
        // When it is negative, it means to move down
        int dy = (int) (mCurrentVelocityY / 100f);
        mWheelView.setTotalScrollY(mWheelView.getTotalScrollY() - dy);
        if(!mWheelView.isLoop()) {
            float itemHeight = mWheelView.getItemHeight();
            float top = (-mWheelView.getInitPosition()) * itemHeight;
            float bottom = (mWheelView.getItemsCount() - 1 - mWheelView.getInitPosition()) * itemHeight;
            // Within a quarter item of an edge, that bound becomes the pre-step position, so the
            // check below snaps back to it.
            if(mWheelView.getTotalScrollY() - itemHeight * 0.25 < top) {
                top = mWheelView.getTotalScrollY() + dy;
            } else if(mWheelView.getTotalScrollY() + itemHeight * 0.25 > bottom) {
                bottom = mWheelView.getTotalScrollY() + dy;
            }

            if(mWheelView.getTotalScrollY() <= top) {
                // An edge hit starts a bounce of 40. The decay below brings it to 20 in the same
                // run, and the next run stops.
                mCurrentVelocityY = 40;
                mWheelView.setTotalScrollY((int) top);
            } else if(mWheelView.getTotalScrollY() >= bottom) {
                mWheelView.setTotalScrollY((int) bottom);
                mCurrentVelocityY = -40;
            }
        }

        // Slow down gradually
        if(mCurrentVelocityY < 0.0f) {
            mCurrentVelocityY = mCurrentVelocityY + 20;
        } else {
            mCurrentVelocityY = mCurrentVelocityY - 20;
        }

        mWheelView.getHandler().sendEmptyMessage(1000);
    }
}
