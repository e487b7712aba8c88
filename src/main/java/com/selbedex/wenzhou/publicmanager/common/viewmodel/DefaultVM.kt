/*
 * Open view model that adds nothing of its own to BaseCacheViewModel.
 */
package com.selbedex.wenzhou.publicmanager.common.viewmodel

import com.selbedex.android.core.jetpack.vm.BaseCacheViewModel

open class DefaultVM : BaseCacheViewModel()
