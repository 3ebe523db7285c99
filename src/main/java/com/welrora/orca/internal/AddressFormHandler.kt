/*
 * Builds the address form's immutable state from the Repository and supplies the transforms that
 * change it. Each field's value and its valid flag come from the repository. createFieldState
 * turns each field into a FieldState, and initialState puts the five of them together with the two
 * button states. updateText, resetField and setProgressing do not change state directly; each
 * returns a function that the caller applies to the current AddressFormState. Every text update
 * reads repository.validateForm() again to set whether the next button is enabled.
 */
package com.welrora.orca.internal

import com.welrora.orca.internal.AddressField.CITY
import com.welrora.orca.internal.AddressField.HOUSE_NUMBER
import com.welrora.orca.internal.AddressField.HOUSE_NUMBER_SUFFIX
import com.welrora.orca.internal.AddressField.POSTAL_CODE
import com.welrora.orca.internal.AddressField.STREET
import com.welrora.sdk.R

internal class AddressFormHandler(
    private val repository: Repository,
) : FieldValidator<AddressFormState, AddressField>,
    ProgressStateHandler<AddressFormState>,
    InitialStateProvider<AddressFormState> {

    // ## Data

    override fun isValid(type: AddressField): Boolean = when (type) {
        // A field's validity is exactly the matching repository "required" flag, so validity never
        // depends on the text typed.
        POSTAL_CODE -> repository.postalCodeRequired
        HOUSE_NUMBER -> repository.houseNumberRequired
        HOUSE_NUMBER_SUFFIX -> repository.houseSuffixRequired
        STREET -> repository.streetRequired
        CITY -> repository.cityNameRequired
    }

    override fun describeType(type: AddressField): String? = when (type) {
        POSTAL_CODE -> repository.postalCode
        // The house number is stored as a nullable non-string, so it is turned into text here, and
        // a null number becomes "" instead of null.
        HOUSE_NUMBER -> repository.houseNumber?.toString().orEmpty()
        HOUSE_NUMBER_SUFFIX -> repository.houseSuffix
        STREET -> repository.streetName
        CITY -> repository.cityName
    }

    // ## FieldViewState

    override fun createState(receiver: AddressFormState, type: AddressField): FieldState = when (type) {
        // Returns the field's existing FieldState from the given state without rebuilding it;
        // updateText starts from this.
        POSTAL_CODE -> receiver.postalCodeInputViewState
        HOUSE_NUMBER -> receiver.streetNumberInputViewState
        HOUSE_NUMBER_SUFFIX -> receiver.streetNumberSuffixInputViewState
        STREET -> receiver.streetInputViewState
        CITY -> receiver.cityInputViewState
    }

    /**
     * Called only from initialState, so it seeds each field from whatever the repository holds
     * when the form is first built.
     */
    fun createFieldState(type: AddressField): FieldState {
        val value = describeType(type)
        // A non-empty value that fails validation starts out in the error state
        val error = value
            ?.takeIf { it.isNotEmpty() && !isValid(type) }
            ?.let { createError(type, it) }
        // For example, "1012" with isValid false gives R.string.j9 and ERROR. A null or "" value
        // never gets an error and starts UNFOCUSED.
        val status = when (error) {
            null -> FieldStatus.UNFOCUSED
            else -> FieldStatus.ERROR
        }

        val default = FieldState(
            status = status,
            value = value.orEmpty(),
            label = TextResource.Empty,
            hint = TextResource.Empty,
            error = error ?: TextResource.Empty,
        )

        // Only the hint differs per field: postal code, street and city use R.string.d9, while the
        // house number and suffix keep an empty hint. Labels are empty for all five.
        return when (type) {
            POSTAL_CODE -> default.copy(
                label = TextResource.Empty,
                hint = TextResource.StringRef(R.string.d9),
            )
            HOUSE_NUMBER -> default.copy(
                label = TextResource.Empty,
                hint = TextResource.Empty
            )
            HOUSE_NUMBER_SUFFIX -> default.copy(
                label = TextResource.Empty,
                hint = TextResource.Empty
            )
            STREET -> default.copy(
                label = TextResource.Empty,
                hint = TextResource.StringRef(R.string.d9),
            )
            CITY -> default.copy(
                label = TextResource.Empty,
                hint = TextResource.StringRef(R.string.d9),
            )
        }
    }

    // ## State

    override val initialState: AddressFormState
        get() = AddressFormState(
            title = TextResource.Empty,
            postalCodeInputViewState = createFieldState(type = POSTAL_CODE),
            streetNumberInputViewState = createFieldState(type = HOUSE_NUMBER),
            streetNumberSuffixInputViewState = createFieldState(type = HOUSE_NUMBER_SUFFIX),
            streetInputViewState = createFieldState(type = STREET),
            cityInputViewState = createFieldState(type = CITY),
            nextButtonState = ButtonState2(
                text = TextResource.Plain("Next"),
                enabled = repository.validateForm()
            ),
            backButtonState = ButtonState2(text = TextResource.StringRef(R.string.f7))
        )

    // ## Updates

    override fun setProgressing(
        updateProgress: Boolean
    ): (AddressFormState) -> AddressFormState = FocusToggle(updateProgress)

    /**
     * The reset logic lives in FieldUpdate, which calls back into this handler for the field's
     * default or validated state.
     */
    fun resetField(
        fieldType: AddressField,
        resetToDefault: Boolean
    ): (AddressFormState) -> AddressFormState = FieldUpdate(resetToDefault, this, fieldType)

    /**
     * Only the value is replaced, and the field's status and error stay as they were. The next
     * button's enabled flag comes from validateForm(), which reads the repository and is not given
     * the new text.
     */
    fun updateText(
        fieldType: AddressField,
        value: String
    ): AddressFormState.() -> AddressFormState = {
        val updated = createState(this, fieldType).copy(value = value)

        when (fieldType) {
            POSTAL_CODE -> copy(
                postalCodeInputViewState = updated,
                nextButtonState = nextButtonState.copy(enabled = repository.validateForm())
            )
            HOUSE_NUMBER -> copy(
                streetNumberInputViewState = updated,
                nextButtonState = nextButtonState.copy(enabled = repository.validateForm())
            )
            HOUSE_NUMBER_SUFFIX -> copy(
                streetNumberSuffixInputViewState = updated,
                nextButtonState = nextButtonState.copy(enabled = repository.validateForm())
            )
            STREET -> copy(
                streetInputViewState = updated,
                nextButtonState = nextButtonState.copy(enabled = repository.validateForm())
            )
            CITY -> copy(
                cityInputViewState = updated,
                nextButtonState = nextButtonState.copy(enabled = repository.validateForm())
            )
        }
    }

    // ## Errors

    override fun createError(type: AddressField, message: String): TextResource =
        if (message.isNotBlank()) TextResource.StringRef(R.string.j9)
        else TextResource.StringRef(R.string.k9)
}
