/*
 * Data class request body pairing a phone and confirmation code with an integer scene.
 */
package com.selbedex.wenzhou.publicmanager.common.model

import com.bellarex.lovewzpublic.repository.PostBody

data class CheckCodePostBody constructor(val phone: String, val confirmationCode: String, val scene: Int) : PostBody()
