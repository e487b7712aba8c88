/*
 * View model for news details, with no members beyond BaseViewModel.
 */
package com.selbedex.wenzhou.publicmanager.common.viewmodel

import com.selbedex.android.core.jetpack.vm.BaseViewModel

class NewsDetailsViewModel : BaseViewModel() {
}
