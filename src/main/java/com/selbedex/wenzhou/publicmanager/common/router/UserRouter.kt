/*
 * An empty routing object; it holds no routes and no state.
 */
package com.selbedex.wenzhou.publicmanager.common.router

object UserRouter
