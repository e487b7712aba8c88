/*
 * Holds exit actions ordered by priority and runs them in that order when exitApp is called.
 */
package com.selbedex.android.core.framework.application.simple;

import com.selbedex.android.core.framework.application.manager.ExitAppAction;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class SimpleExitAppActionManager implements ExitAppAction {
    private List<ExitAppAction> mExitAppActionList = new ArrayList<>();

    /**
     * Replaces any existing entries and keeps only ExitAppAction objects not already present by
     * equals, then sorts. For priorities 5, -1 and 0 the run order is -1, 0, 5.
     */
    public void addExitAppAction(Object... instance) {
        if (null == mExitAppActionList) {
            mExitAppActionList = new ArrayList<>();
        }
        if (!this.mExitAppActionList.isEmpty()) {
            // 有东西就清空
            mExitAppActionList.clear();
        }
        for (Object o : instance) {
            if (o instanceof ExitAppAction && !mExitAppActionList.contains(o)) {
                this.mExitAppActionList.add((ExitAppAction) o);
            }
        }
        // 添加之后，对触发出口进行排序
        mExitAppActionList.sort(Comparator.comparingInt(ExitAppAction::priority));
    }

    /**
     * Appends without sorting, so beginSortByPriority must follow a series of these calls.
     */
    public void addExitAppAction(Object instance) {
        if (null == mExitAppActionList) {
            mExitAppActionList = new ArrayList<>();
        }
        if (instance instanceof ExitAppAction && !mExitAppActionList.contains(instance)) {
            this.mExitAppActionList.add((ExitAppAction) instance);
        }
    }

    /**
     * List.sort is stable, so actions with equal priority keep the order in which they were added.
     */
    public void beginSortByPriority() {
        if (null == mExitAppActionList) {
            mExitAppActionList = new ArrayList<>();
        }
        // 添加之后，对触发出口进行排序
        mExitAppActionList.sort(Comparator.comparingInt(ExitAppAction::priority));
    }

    @Override
    public void exitApp() {
        for (ExitAppAction action : mExitAppActionList) {
            action.exitApp();
        }
    }

    /**
     * Reports the default priority of 0 for the manager as a whole.
     */
    @Override
    public int priority() {
        return ExitAppAction.super.priority();
    }
}
