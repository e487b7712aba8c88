/*
 * Exposes one shared instance of DialogTypeManager that adds no members of its own.
 */
package com.selbedex.android.core.ui.dailog.manager

object LocationPermissionManager : DialogTypeManager()
