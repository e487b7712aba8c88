package com.selbedex.wenzhou.publicmanager.common.model

/**
 * One slide of the home banner.
 */
class BannerInfo
