/*
 * Two integer codes for an icon's source: LOCAL is 0 and NET is 1.
 */
package com.selbedex.wenzhou.publicmanager.common.enums

annotation class IconSrcType {
    companion object {
        const val LOCAL = 0
        const val NET = 1
    }
}
