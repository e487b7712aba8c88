/*
 * Fragment base class that supplies CommDialogCallbackHandler as the dialog action handler, so its
 * subclasses get its logout-on-"OfflineAlreadyLoginTop" handling.
 */
package com.selbedex.wenzhou.publicmanager.common.ui.fragment

import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import com.selbedex.android.core.ui.dailog.callback.DialogCallbackHandler
import com.selbedex.android.core.ui.fragment.ViewModelAndViewBindingFragment
import com.selbedex.wenzhou.publicmanager.common.ui.dialog.CommDialogCallbackHandler

open class CommViewModelAndViewBindingFragment<VB : ViewBinding, VM : ViewModel> : ViewModelAndViewBindingFragment<VB, VM>() {
    override fun generateDialogActionHandler(): DialogCallbackHandler {
        return CommDialogCallbackHandler()
    }
}
