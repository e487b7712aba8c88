/*
 * Result of a dialog callback in two mutable flags, dismiss and consume, and both default to
 * false.
 */
package com.selbedex.android.core.ui.dailog.callback

class YoDialogCallback(var dismiss: Boolean = false, var consume: Boolean = false)
