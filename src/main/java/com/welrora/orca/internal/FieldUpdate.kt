/*
 * Recomputes one address field's state and writes it back into its slot of the AddressFormState,
 * leaving every other field and both buttons untouched. A reset asks FieldValidator.Defaults for
 * the focused state; otherwise the field is validated with its current focus taken into account.
 */
package com.welrora.orca.internal

internal class FieldUpdate(
    private val resetToDefault: Boolean,
    private val handler: AddressFormHandler,
    private val fieldType: AddressField
) : (AddressFormState) -> AddressFormState {
    override fun invoke(it: AddressFormState): AddressFormState {
        val updated = if (resetToDefault) {
            FieldValidator.Defaults.focusedState(handler, it, fieldType)
        } else {
            // Any status other than UNFOCUSED counts as focused, ERROR included, so a field
            // showing an error is validated as if it still had focus.
            val hasFocus = when (fieldType) {
                AddressField.POSTAL_CODE -> it.postalCodeInputViewState.status != FieldStatus.UNFOCUSED
                AddressField.HOUSE_NUMBER -> it.streetNumberInputViewState.status != FieldStatus.UNFOCUSED
                AddressField.HOUSE_NUMBER_SUFFIX -> it.streetNumberSuffixInputViewState.status != FieldStatus.UNFOCUSED
                AddressField.STREET -> it.streetInputViewState.status != FieldStatus.UNFOCUSED
                AddressField.CITY -> it.cityInputViewState.status != FieldStatus.UNFOCUSED
            }

            FieldValidator.Defaults.validatedState(handler, it, fieldType, hasFocus)
        }
        // Each field maps to exactly one slot, and it must match the slot read above so the result
        // replaces the right field.
        return when (fieldType) {
            AddressField.POSTAL_CODE -> it.copy(postalCodeInputViewState = updated)
            AddressField.HOUSE_NUMBER -> it.copy(streetNumberInputViewState = updated)
            AddressField.HOUSE_NUMBER_SUFFIX -> it.copy(streetNumberSuffixInputViewState = updated)
            AddressField.STREET -> it.copy(streetInputViewState = updated)
            AddressField.CITY -> it.copy(cityInputViewState = updated)
        }
    }
}
