package com.bellarex.lovewzpublic.entity.response

/**
 * @describe 检验验证码 返回实体
 */
data class CheckVerifiedCodeEntity(var checkCode: String?, //校验码
                                   var authLevel: Int,     //实名认证等级
                                   var scene: Int)         //场景
