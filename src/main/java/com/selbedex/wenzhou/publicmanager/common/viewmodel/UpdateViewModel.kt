/*
 * Open view model that adds nothing of its own to DefaultVM.
 */
package com.selbedex.wenzhou.publicmanager.common.viewmodel

open class UpdateViewModel : DefaultVM() {

}
