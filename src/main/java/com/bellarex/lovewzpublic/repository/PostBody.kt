package com.bellarex.lovewzpublic.repository

/**
 * @describe 请求body
 */
open class PostBody
