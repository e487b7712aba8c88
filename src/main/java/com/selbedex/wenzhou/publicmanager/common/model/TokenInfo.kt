package com.selbedex.wenzhou.publicmanager.common.model

/**
 * The token pair the oauth/token call hands out.
 */
class TokenInfo {
    /**
     * Empty, not null, until set, so reads need no null check.
     */
    var accessToken: String = ""
    var refreshToken: String = ""
}
