/*
 * Marker interface with no members. Classes implement it so they can be recognised by type checks.
 */
package com.selbedex.android.core.framework.common

interface LoginActivityFlag
