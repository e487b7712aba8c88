/*
 * Builds a placeholder notice for use when there is no real notice to show.
 */
package com.selbedex.wenzhou.publicmanager.common.factory;

import com.selbedex.wenzhou.publicmanager.common.model.NoticeInfo;

public class NoticeFactory {

    public static NoticeInfo generateNoneNotice() {
        NoticeInfo noticeInfo = new NoticeInfo();
        // Title and content get the same placeholder text.
        noticeInfo.setTitle("暂无公告");
        noticeInfo.setContent("暂无公告");
        return noticeInfo;
    }
}
