/*
 * Defines the keypad input callbacks and the LiveData flags that a passcode keypad observes.
 */
package com.pelvonex.unlock.ui.unlock

import androidx.lifecycle.LiveData

interface IUnlockKeyboard {
    fun onDigitPressed(digit: Int)
    fun onClear()
    fun onBackspace()

    val keyboardEnabled: LiveData<Boolean>
    val biometricState: LiveData<Boolean>
    val digitsVisible: LiveData<Boolean>
}
