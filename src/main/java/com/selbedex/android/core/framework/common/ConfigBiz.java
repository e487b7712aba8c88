/*
 * Declares one query that returns a Boolean about the language setting.
 */
package com.selbedex.android.core.framework.common;

public interface ConfigBiz {
    Boolean languageIsZh();
}
