/*
 * Declares an AuthViewModel subclass that adds no members of its own.
 */
package com.selbedex.wenzhou.publicmanager.main.viewmodel

import com.selbedex.wenzhou.publicmanager.common.viewmodel.AuthViewModel

class MineViewModel : AuthViewModel() {


}
