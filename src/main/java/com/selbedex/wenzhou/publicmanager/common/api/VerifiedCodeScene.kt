package com.selbedex.wenzhou.publicmanager.common.api

/**
 * RUNTIME retention keeps the annotation readable by reflection while the app runs.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class VerifiedCodeScene {
    /**
     * The codes run 1 to 7; each value must match what the verify-code endpoints expect for that
     * scene.
     */
    companion object {
        const val LOGIN = 1 // Int.1 登录（短信验证码登录，把当前用户手机号对应用户标记为登录，有可能是自动注册（暂不支持），如果是注销状态，直接返回登录失败）
        const val RESET_PASSWORD = 2 //Int.2 重置登录密码（查询当前用户对应账号，然后重置密码，有可能是注销状态，直接返回失败）
        const val REGISTER = 3 //Int.3 注册（查询当前手机号是否被注册，存在提供相应提示错误信息，传参需将标志或标志位共同传参）
        const val VERIFY_PEOPLE = 4 //Int.4 实名认证
        const val SET_PASSWORD  = 5 //Int.5 注册成功/修改密码后设置新密码
        const val WX_BIND_PHONE  = 6 //Int.6 微信绑定手机号
        const val ZFB_BIND_PHONE  = 7 //Int.7 支付宝绑定手机号
    }
}
