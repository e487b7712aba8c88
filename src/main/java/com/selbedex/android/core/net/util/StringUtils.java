package com.selbedex.android.core.net.util;

/**
 * The network layer's name for the string checks of {@link com.selbedex.android.core.common.util.StringUtils}.
 */
public class StringUtils extends com.selbedex.android.core.common.util.StringUtils {
}
