package com.selbedex.android.core.ui.activity.framework;

/**
 * Marks a page built on this SDK's activity framework.
 */
public interface SdkVersion {
}
