/*
 * Contract the set passcode screen binds to: it adds start, reset and LiveData for mode, subtitle,
 * error and toast resources to the shared keyboard and passcode inputs.
 */
package com.pelvonex.unlock.ui.method.passcode

import androidx.lifecycle.LiveData
import com.pelvonex.architecture.rx.base.IBaseViewModel
import com.pelvonex.unlock.ui.unlock.IUnlockKeyboard
import com.pelvonex.unlock.ui.unlock.IUnlockPasscode
import com.pelvonex.unlock.ui.unlock.IUnlockViewModel

internal interface ISetPasscodeViewModel: IBaseViewModel, IUnlockKeyboard, IUnlockPasscode {
    fun start()
    val errorMessageRes: LiveData<Int>
    val mode: LiveData<SetPasscodeViewModel.Mode>
    val toastStringRes: LiveData<Int>
    val subtitle: LiveData<Int>
    fun reset()
}
