/*
 * Supplies hot news items; at present it always yields an empty list.
 */
package com.selbedex.wenzhou.publicmanager.common.factory;

import com.selbedex.wenzhou.publicmanager.common.model.NewsInfo;

import java.util.Collections;
import java.util.List;

public class NewsInfoFactory {

    public static List<NewsInfo> generateHotNews() {
        // The shared immutable empty list, so callers must not add to the result.
        return Collections.emptyList();
    }
}
