/*
 * Request body with a scene and confirmation code but no phone, unlike CheckCodePostBody.
 */
package com.selbedex.wenzhou.publicmanager.common.model

import com.bellarex.lovewzpublic.repository.PostBody

data class CheckVerifiedCodeByUserIdPostBody constructor(
    /**
     *  使用场景
     */
    val scene: Int,
    val confirmationCode: String
) : PostBody()
