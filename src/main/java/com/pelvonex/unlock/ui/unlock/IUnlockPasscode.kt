/*
 * Exposes the passcode digit counts, previous and current, as observable LiveData.
 */
package com.pelvonex.unlock.ui.unlock

import androidx.lifecycle.LiveData

interface IUnlockPasscode {
    val passcodeDigits: LiveData<IUnlockViewModel.PasscodeDigits>
}
