package com.pelvonex.unlock.ui.method.passcode

import androidx.lifecycle.LiveData
import com.pelvonex.architecture.rx.base.IBaseViewModel
import com.pelvonex.unlock.ui.unlock.IUnlockKeyboard
import com.pelvonex.unlock.ui.unlock.IUnlockPasscode
import com.pelvonex.unlock.ui.unlock.IUnlockViewModel

interface ISetPasscodeViewModel: IBaseViewModel, IUnlockKeyboard, IUnlockPasscode {
    fun start()
    val errorMessageRes: LiveData<Int>
    val mode: LiveData<SetPasscodeViewModel.Mode>
    val toastStringRes: LiveData<Int>
    /**
     * Carries the previous and current digit counts so the view can tell an added digit from a
     * removal.
     */
    val passcodeDigits2: LiveData<IUnlockViewModel.PasscodeDigits>
    fun reset()
}
