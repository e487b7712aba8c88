/*
 * Common view model that adds nothing of its own to UpdateViewModel.
 */
package com.selbedex.wenzhou.publicmanager.common.viewmodel

open class CommViewModel : UpdateViewModel() {

}
