/*
 * Builds and reshapes the immutable ContactsDetailsState for a form with a text field, a document
 * field tied to a country, and a searchable country list. getState seeds the first state from
 * FormRepository. Each other method returns a receiver lambda that applies one copy-based change,
 * so the caller keeps the current state and applies these reducers in order. Lambdas that read the
 * repository do so when they run, not when they are created, so the repository must already hold
 * new input before such a lambda is applied. buildFunction, from FormEffects, switches progress on
 * the two buttons.
 */
package com.welrora.orca.internal

import com.welrora.orca.internal.ContactsDetailsState.DocumentFieldState
import com.welrora.orca.internal.ContactsDetailsState.FormSection
import com.welrora.orca.internal.ContactsDetailsState.ListFieldState
import com.welrora.orca.internal.ContactsDetailsState.TextFieldState
import com.welrora.sdk.R

internal class DocumentFormActions(
    private val repository: FormRepository
) : FormStateProvider, FormEffects {

    /**
     * Every field starts UNFOCUSED with empty error text, and null repository values become empty
     * strings. getSelectedCountry is read twice, so a null country gives an empty code and an
     * empty name. The primary button's enabled flag copies repository.isPrimaryEnabled at the
     * moment of the call.
     */
    override fun getState(): ContactsDetailsState {
        return ContactsDetailsState(
            title = TextResource.Empty,
            primaryButton = ButtonState2(
                text = TextResource.Plain("Next"),
                enabled = repository.isPrimaryEnabled
            ),
            secondaryButton = ButtonState2(
                text = TextResource.StringRef(R.string.q7)
            ),
            textField = TextFieldState(
                label = TextResource.Empty,
                value = repository.getFirstFieldValue().orEmpty(),
                errorText = TextResource.Empty,
                placeholder = TextResource.StringRef(R.string.d9),
                status = FieldStatus.UNFOCUSED
            ),
            documentField = DocumentFieldState(
                label = TextResource.Empty,
                value = repository.getDocumentValue().orEmpty(),
                errorText = TextResource.Empty,
                placeholder = TextResource.Empty,
                status = FieldStatus.UNFOCUSED,
                countryCode = repository.getSelectedCountry()?.code.orEmpty(),
                countryName = repository.getSelectedCountry()?.name.orEmpty()
            ),
            listField = ListFieldState(
                label = TextResource.Empty,
                placeholder = TextResource.StringRef(R.string.f9)
            )
        )
    }

    /**
     * Only the value changes; status and errorText keep their old values, so an error shown
     * earlier stays until a focus or error reducer replaces it.
     */
    fun updateFirstFieldValue(value: String): ContactsDetailsState.() -> ContactsDetailsState = {
        copy(
            textField = textField.copy(
                value = value
            )
        )
    }

    fun updateDocumentValue(value: String): ContactsDetailsState.() -> ContactsDetailsState = {
        copy(
            documentField = documentField.copy(
                value = value
            )
        )
    }

    /**
     * Clearing value and items makes the country search start blank. Setting section to COUNTRY
     * switches the form to the list.
     */
    fun focusCountryList(): ContactsDetailsState.() -> ContactsDetailsState = {
        copy(
            listField = listField.copy(
                value = "",
                status = FieldStatus.FOCUSED,
                items = emptyList()
            ),
            section = FormSection.COUNTRY
        )
    }

    /**
     * Only listField is touched here; textField and documentField keep their status.
     */
    fun focusFirstField(): ContactsDetailsState.() -> ContactsDetailsState = {
        copy(
            listField = listField.copy(
                status = FieldStatus.FOCUSED
            ),
        )
    }

    /**
     * Clearing errorText on focus removes any earlier error as soon as the field is focused again.
     */
    fun focusSecondField(): ContactsDetailsState.() -> ContactsDetailsState = {
        copy(
            textField = textField.copy(
                errorText = TextResource.Empty,
                status = FieldStatus.FOCUSED
            )
        )
    }

    fun focusDocumentField(): ContactsDetailsState.() -> ContactsDetailsState = {
        copy(
            documentField = documentField.copy(
                errorText = TextResource.Empty,
                status = FieldStatus.FOCUSED
            )
        )
    }

    /**
     * isPrimaryEnabled is read when the lambda runs, so apply it after the repository has taken
     * the latest input.
     */
    fun syncFirstFieldEnabled(): ContactsDetailsState.() -> ContactsDetailsState = {
        copy(
            primaryButton = primaryButton.copy(enabled = repository.isPrimaryEnabled)
        )
    }

    /**
     * This reducer and showSecondFieldError both put textField into ERROR and differ only in the
     * message resource: k9 here, j9 there.
     */
    fun showFirstFieldError(): ContactsDetailsState.() -> ContactsDetailsState = {
        copy(
            textField = textField.copy(
                errorText = TextResource.StringRef(R.string.k9),
                status = FieldStatus.ERROR
            ),
        )
    }

    fun showSecondFieldError(): ContactsDetailsState.() -> ContactsDetailsState = {
        copy(
            textField = textField.copy(
                errorText = TextResource.StringRef(R.string.j9),
                status = FieldStatus.ERROR
            )
        )
    }

    /**
     * This reducer and showDocumentErrorAlt differ only in the message: j9 here, k9 there. Both
     * put documentField into ERROR.
     */
    fun showDocumentError(): ContactsDetailsState.() -> ContactsDetailsState = {
        copy(
            documentField = documentField.copy(
                errorText = TextResource.StringRef(R.string.j9),
                status = FieldStatus.ERROR
            )
        )
    }

    fun showDocumentErrorAlt(): ContactsDetailsState.() -> ContactsDetailsState = {
        copy(
            documentField = documentField.copy(
                errorText = TextResource.StringRef(R.string.k9),
                status = FieldStatus.ERROR
            )
        )
    }

    /**
     * The list's search value and items are left as they are, unlike in selectCountry, which
     * clears them.
     */
    fun selectNumberSection(): ContactsDetailsState.() -> ContactsDetailsState = {
        copy(
            listField = listField.copy(
                status = FieldStatus.UNFOCUSED
            ),
            section = FormSection.NUMBER
        )
    }

    fun unfocusFirstField(): ContactsDetailsState.() -> ContactsDetailsState = {
        copy(
            textField = textField.copy(
                status = FieldStatus.UNFOCUSED
            )
        )
    }

    fun unfocusDocumentField(): ContactsDetailsState.() -> ContactsDetailsState = {
        copy(
            documentField = documentField.copy(
                status = FieldStatus.UNFOCUSED
            )
        )
    }

    // Both buttons are disabled while an action is in progress
    override fun buildFunction(isProgressing: Boolean): (ContactsDetailsState) -> ContactsDetailsState = { state ->
        state.copy(
            primaryButton = state.primaryButton.copy(
                enabled = !isProgressing,
                isProgressing = isProgressing
            ),
            secondaryButton = state.secondaryButton.copy(
                enabled = !isProgressing
            )
        )
    }

    /**
     * countryCode comes from the payload, but countryName and the document value are read from the
     * repository when the lambda runs. The name therefore matches the code only if the repository
     * already holds this selection. The list search is reset and section returns to NUMBER.
     */
    fun selectCountry(selectedCountry: CommandPayload): ContactsDetailsState.() -> ContactsDetailsState = {
        copy(
            documentField = documentField.copy(
                value = repository.getDocumentValue() ?: "",
                errorText = TextResource.Empty,
                status = FieldStatus.UNFOCUSED,
                countryCode = selectedCountry.code,
                countryName = repository.getSelectedCountry()?.name ?: ""
            ),
            listField = listField.copy(
                value = "",
                status = FieldStatus.UNFOCUSED,
                items = emptyList()
            ),
            section = FormSection.NUMBER
        )
    }

    /**
     * Only the query text changes; items keep the previous results until updateCountryOptions
     * supplies a new list.
     */
    fun updateSearchQuery(value: String): ContactsDetailsState.() -> ContactsDetailsState = {
        copy(
            listField = listField.copy(
                value = value
            ),
        )
    }

    /**
     * The list is stored as given, so an empty list leaves the country list with no items.
     */
    fun updateCountryOptions(value: List<CommandPayload>): ContactsDetailsState.() -> ContactsDetailsState = {
        copy(
            listField = listField.copy(
                items = value
            ),
        )
    }
}
