/*
 * Request body carrying phone, scene and device terminal ID; being a data class gives it value
 * equality.
 */
package com.selbedex.wenzhou.publicmanager.common.model

import com.bellarex.lovewzpublic.repository.PostBody

data class SendCodePostBody
constructor(
    //手机号
    val phone: String,
    //使用场景
    val scene: Int,
    //机器设备ID
    val terminalId: String
) : PostBody()
