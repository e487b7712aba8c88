package com.selbedex.wenzhou.publicmanager.common

/**
 * App-wide settings.
 */
object CommConstants {

    /**
     * HOST is read once, on first use; later changes to the property go unseen.
     */
    object api {
        /**
         * The gateway's address (scheme, host and port); the system property gateway.host sets
         * it.
         */
        @JvmField
        val HOST: String = System.getProperty("gateway.host", "http://localhost:8090")
    }
}
