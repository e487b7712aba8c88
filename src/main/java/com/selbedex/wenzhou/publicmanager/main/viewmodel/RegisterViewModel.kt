/*
 * Registration view model; all behaviour comes from VerifiedCodeViewModel unchanged.
 */
package com.selbedex.wenzhou.publicmanager.main.viewmodel

import com.selbedex.wenzhou.publicmanager.common.viewmodel.VerifiedCodeViewModel

class RegisterViewModel : VerifiedCodeViewModel()
