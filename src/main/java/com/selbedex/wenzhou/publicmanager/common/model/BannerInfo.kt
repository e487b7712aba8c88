package com.selbedex.wenzhou.publicmanager.common.model

/**
 * One slide of the home banner: its image and where a tap leads.
 */
class BannerInfo {
    var imageUrl: String? = null
    var linkUrl: String? = null
}
