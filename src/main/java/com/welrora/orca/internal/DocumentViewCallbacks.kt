/*
 * Supplies the texts and state changes of the document details screen. DocumentContentProviderImpl
 * returns fixed string resources, except the too-young message, which takes the minimum age from
 * the step's scanner config. DocumentViewCallbacks builds the first DocumentInputState from the
 * record's number and dates. It returns reducers that each change one part of the state: focus and
 * leave handling for the document number, expiry date and birth date fields, text setters, and the
 * Continue button's enabled and progress flags. The reducers cast the incoming state, so they
 * apply only to states this class built.
 */
package com.welrora.orca.internal

import com.welrora.sdk.R

/**
 * The texts of the document details screen.
 */
internal interface DocumentContentProvider {
    val title: TextResource
    val documentNumberTitle: TextResource
    val expiryDateTitle: TextResource
    val birthDateTitle: TextResource
    val datePlaceholder: TextResource
    val invalidDocumentNumber: TextResource
    val documentExpired: TextResource
    val personTooYoung: TextResource
}

/**
 * The document details texts; the age limit comes from the document step's scanner config.
 */
internal class DocumentContentProviderImpl(private val repository: KycDocumentStep) : DocumentContentProvider {
    override val title = TextResource.StringRef(R.string.orca_document_details_title)
    override val documentNumberTitle = TextResource.StringRef(R.string.orca_document_details_number)
    override val expiryDateTitle = TextResource.StringRef(R.string.orca_document_details_expiry)
    override val birthDateTitle = TextResource.StringRef(R.string.orca_document_details_birth_date)
    override val datePlaceholder = TextResource.StringRef(R.string.orca_document_details_date_placeholder)
    override val invalidDocumentNumber = TextResource.StringRef(R.string.orca_document_details_number_invalid)
    override val documentExpired = TextResource.StringRef(R.string.orca_document_details_expired)
    /**
     * A getter, so the age is read each time. Example: a minPersonAge of 18 passes "18" as the
     * message's argument.
     */
    override val personTooYoung: TextResource
        get() = TextResource.StringRef(
            R.string.orca_document_details_too_young,
            listOf(repository.scannerConfig.validationConfig.minPersonAge.toString()),
        )
}

/**
 * Builds the document details screen's states from what [repository] holds: each field shows its
 * value, and its error once the user has left it. [pageLimit] is the scanner's page limit, which
 * the form itself does not show.
 */
internal class DocumentViewCallbacks(
    private val repository: IdentityRecord,
    private val contentProvider: DocumentContentProvider,
    private val dateFormatter: DateFormatter,
    private val pageLimit: () -> Int,
) : ViewCallbacks {

    /**
     * Wraps a DocumentInputState update as a generic reducer. Passing any other ScreenState2
     * throws at the cast.
     */
    private fun reducer(update: (DocumentInputState) -> DocumentInputState): (ScreenState2) -> ScreenState2 =
        { update(it as DocumentInputState) }

    /**
     * Every field starts unfocused with no error text.
     */
    private fun field(title: TextResource, placeholder: TextResource, text: String) =
        InputViewState(FieldStatus.UNFOCUSED, text, title, placeholder, TextResource.Empty)

    /**
     * Focusing a field also clears any error shown on it.
     */
    private fun InputViewState.focused() = copy(state = FieldStatus.FOCUSED, status = TextResource.Empty)

    /** Leaving a field shows its error, if the data is not valid. */
    private fun InputViewState.validated(valid: Boolean, error: TextResource) =
        if (valid) copy(state = FieldStatus.UNFOCUSED, status = TextResource.Empty) else copy(state = FieldStatus.ERROR, status = error)

    /**
     * A null date becomes an empty string, so an unset date shows as a blank field.
     */
    private fun java.util.Date?.text() = this?.let(dateFormatter::formatDate).orEmpty()

    /** The data read from the document passes every check, so the user may go on. */
    override fun isEnabled(): Boolean =
        repository.isNumberValid && repository.isDocumentValid && repository.isOverMinAge

    /**
     * Continue's enabled flag is taken once here from isEnabled. Among these reducers, only
     * onToggle changes it afterwards. The back button uses the Retry intent's text.
     */
    override fun getIntroState(): DocumentInputState = DocumentInputState(
        title = contentProvider.title,
        documentNumberInputViewState = field(contentProvider.documentNumberTitle, TextResource.Empty, repository.documentNumber.orEmpty()),
        expiryDateInputViewState = field(contentProvider.expiryDateTitle, contentProvider.datePlaceholder, repository.expiryDate.text()),
        birthDateInputViewState = field(contentProvider.birthDateTitle, contentProvider.datePlaceholder, repository.birthDate.text()),
        expiryDateCheckboxState = null,
        hint = null,
        backButtonState = LinkButtonState(UxIntent.Retry().resource, TextResource.Empty, enabled = true),
        nextButtonState = ButtonState2(TextResource.Plain("Continue"), enabled = isEnabled()),
    )

    /**
     * initialState and getState both rebuild from the repository on each read, so they follow its
     * current values.
     */
    override val initialState: ScreenState2 get() = getIntroState()

    override fun getState(): Any? = getIntroState()

    /**
     * Passing true shows progress on Continue; passing false hides it.
     */
    override fun buildFunction(flag: Boolean): (ScreenState2) -> ScreenState2 = onLoading(flag)

    /** The values are read again from the repository. */
    override fun getOnConfirm() = reducer {
        // Only the texts are replaced; each field's focus and error state stays as it was.
        it.copy(
            documentNumberInputViewState = it.documentNumberInputViewState.copy(text = repository.documentNumber.orEmpty()),
            expiryDateInputViewState = it.expiryDateInputViewState.copy(text = repository.expiryDate.text()),
            birthDateInputViewState = it.birthDateInputViewState.copy(text = repository.birthDate.text()),
        )
    }

    /**
     * Sets the document number text as given. Checking it is left to getOnPrevious.
     */
    override fun onConfirmWithText(prompt: String) = reducer {
        it.copy(documentNumberInputViewState = it.documentNumberInputViewState.copy(text = prompt))
    }

    /**
     * Sets the birth date field's text.
     */
    override fun onSelectWithLabel(data: String) = reducer {
        it.copy(birthDateInputViewState = it.birthDateInputViewState.copy(text = data))
    }

    /**
     * Puts the given text into the expiry date field.
     */
    override fun onError(message: String) = reducer {
        it.copy(expiryDateInputViewState = it.expiryDateInputViewState.copy(text = message))
    }

    /**
     * Focuses the birth date field. Leaving it is handled by getOnClose.
     */
    override fun getOnNext() = reducer { it.copy(birthDateInputViewState = it.birthDateInputViewState.focused()) }

    /**
     * Leaving the birth date: if the record says the person is under the minimum age, the field
     * shows the too-young error; otherwise it returns to unfocused.
     */
    override fun getOnClose() = reducer {
        it.copy(birthDateInputViewState = it.birthDateInputViewState.validated(repository.isOverMinAge, contentProvider.personTooYoung))
    }

    /**
     * Focuses the document number field. Leaving it is handled by getOnPrevious.
     */
    override fun getOnRetry() = reducer { it.copy(documentNumberInputViewState = it.documentNumberInputViewState.focused()) }

    /**
     * Leaving the document number: an invalid number puts the field in error with its message;
     * otherwise the error is cleared.
     */
    override fun getOnPrevious() = reducer {
        it.copy(documentNumberInputViewState = it.documentNumberInputViewState.validated(repository.isNumberValid, contentProvider.invalidDocumentNumber))
    }

    /**
     * Focuses the expiry date field. Leaving it is handled by getOnDismiss.
     */
    override fun getOnSelect() = reducer { it.copy(expiryDateInputViewState = it.expiryDateInputViewState.focused()) }

    /**
     * Leaving the expiry date: an expired document shows the expired error; otherwise the field
     * returns to unfocused.
     */
    override fun getOnDismiss() = reducer {
        it.copy(expiryDateInputViewState = it.expiryDateInputViewState.validated(repository.isDocumentValid, contentProvider.documentExpired))
    }

    /**
     * Sets Continue's enabled flag directly, without consulting isEnabled.
     */
    override fun onToggle(value: Boolean) = reducer { it.copy(nextButtonState = it.nextButtonState.copy(enabled = value)) }

    /**
     * Changes only the progress flag; the enabled flag stays as it is.
     */
    override fun onLoading(isLoading: Boolean) = reducer {
        it.copy(nextButtonState = it.nextButtonState.copy(isProgressing = isLoading))
    }
}
