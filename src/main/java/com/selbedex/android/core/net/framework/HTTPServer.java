package com.selbedex.android.core.net.framework;

/**
 * A marker interface that declares no methods.
 */
public interface HTTPServer {
}
