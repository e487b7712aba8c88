/*
 * Same as SendCodePostBody without the phone: only the scene and terminal ID are sent.
 */
package com.selbedex.wenzhou.publicmanager.common.model

import com.bellarex.lovewzpublic.repository.PostBody

data class SendVerifiedCodeByUserIdPostBody

constructor(
    /**
     * 使用场景
     */
    val scene: Int,
    /**
     * 机器设备ID
     */
    val terminalId: String
) : PostBody()
