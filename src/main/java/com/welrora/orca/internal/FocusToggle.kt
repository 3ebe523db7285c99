/*
 * While focused is true, both buttons are disabled and next shows progress. When it is false, both
 * are enabled again whatever the form's validity.
 */
package com.welrora.orca.internal

internal class FocusToggle(private val focused: Boolean) : (AddressFormState) -> AddressFormState {
    override fun invoke(it: AddressFormState): AddressFormState {
        val state = it.copy(
            nextButtonState = it.nextButtonState.copy(
                enabled = !focused,
                isProgressing = focused
            ),
            backButtonState = it.backButtonState.copy(enabled = !focused)
        )

        return state
    }
}
