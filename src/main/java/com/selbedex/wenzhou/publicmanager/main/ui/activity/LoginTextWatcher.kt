/*
 * Marker objects telling LoginActivity.onTextChanged which input field changed.
 */
package com.selbedex.wenzhou.publicmanager.main.ui.activity

sealed class LoginTextWatcher {
    object PhoneTextWatcher : LoginTextWatcher()
    object CodeTextWatcher : LoginTextWatcher()
}
