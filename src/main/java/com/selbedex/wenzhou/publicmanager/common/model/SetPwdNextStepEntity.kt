package com.selbedex.wenzhou.publicmanager.common.model

/**
 * 设置密码步骤共用实体
 */
class SetPwdNextStepEntity {
    /**
     * 手机号
     */
    var phone = ""

    /**
     * 密码
     */
    var password = ""

    /**
     *  校验码
     */
    var checkCode = ""

    /**
     * 认证等级
     */
    var verifiedLevel = "1"
}
