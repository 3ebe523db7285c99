/*
 * Drives a birth-details form through immutable BirthDetailsState snapshots. It builds the initial
 * state and returns state-to-state functions for focus changes, text input and an ongoing action,
 * which the caller applies in turn. Prefilled values and validity come from the LabelSource2
 * repository, not from the typed input. The country field only affects the Next button when
 * withCountry is set. Shared FieldValidator defaults build focused and validated field states by
 * calling back into createState, isValid and createError.
 */
package com.welrora.orca.internal

import com.welrora.sdk.R

internal class BirthInfoFormController(
    private val repository: LabelSource2,
    private val withCountry: Boolean,
    private val isSecondary: Boolean
) : FieldValidator<BirthDetailsState, BirthInfoType>,
    InitialStateProvider<BirthDetailsState>,
    FunctionProvider2 {

    /**
     * This is evaluated once at construction, so it reflects the repository values present when
     * the controller is created.
     */
    override val initialState = BirthDetailsState(
        title = TextResource.StringRef(R.string.cb),
        birthplaceInputViewState = buildFieldState(BirthInfoType.Birthplace),
        birthCountryInputViewState = buildFieldState(BirthInfoType.BirthCountry),
        nextButtonState = ButtonState2(
            text = TextResource.Plain("Next"),
            enabled = hasBirthplace()
        ),
        backButtonState = ButtonState2(
            text = when (isSecondary) {
                // isSecondary only chooses the back button's label.
                true -> TextResource.StringRef(R.string.q7)
                else -> TextResource.StringRef(R.string.f7)
            }
        ),
        isCountryEnabled = withCountry
    )

    /**
     * Next needs Birthplace to be valid and, with withCountry, BirthCountry too. BirthCountry
     * always validates, so the repository title alone decides the result.
     */
    private fun hasBirthplace() = isValid(BirthInfoType.Birthplace) &&
            (!withCountry || isValid(BirthInfoType.BirthCountry))

    /**
     * While an action runs, both buttons are disabled and Next shows progress. Passing false
     * re-enables both buttons without checking field validity.
     */
    override fun buildFunction (
        isActionOngoing: Boolean
    ): (BirthDetailsState) -> BirthDetailsState = { state: BirthDetailsState ->
        state.copy(
            nextButtonState = state.nextButtonState.copy(
                enabled = isActionOngoing.not(),
                isProgressing = isActionOngoing
            ),
            backButtonState = state.backButtonState.copy(
                enabled = isActionOngoing.not()
            )
        )
    }

    fun setFieldFocus(
        fieldType: BirthInfoType,
        isFocused: Boolean
    ): (BirthDetailsState) -> BirthDetailsState {
        // Focusing a field gives it the focused state. Losing focus validates it instead.
        return { state ->
            val updatedFieldState = when (isFocused) {
                true -> FieldValidator.Defaults.focusedState(this, state, fieldType)
                else -> FieldValidator.Defaults.validatedState(
                    this,
                    receiver = state,
                    type = fieldType,
                    isDirty = when (fieldType) {
                        // The field counts as dirty when its status before this change was
                        // anything other than UNFOCUSED, for example ERROR.
                        BirthInfoType.Birthplace -> state.birthplaceInputViewState.status != FieldStatus.UNFOCUSED

                        BirthInfoType.BirthCountry -> state.birthCountryInputViewState.status != FieldStatus.UNFOCUSED
                    }
                )
            }
            // Only the field named by fieldType is replaced; the rest of the state is kept.
            when (fieldType) {
                BirthInfoType.Birthplace -> state.copy(birthplaceInputViewState = updatedFieldState)
                BirthInfoType.BirthCountry -> state.copy(birthCountryInputViewState = updatedFieldState)
            }
        }
    }

    /**
     * The typed text is stored, but Next's enabled flag comes from hasBirthplace, which reads the
     * repository and not this input.
     */
    fun birthplaceInput(input: String) = { state: BirthDetailsState ->
        state.copy(
            birthplaceInputViewState = state.birthplaceInputViewState.copy(
                value = input,
            ),
            nextButtonState = state.nextButtonState.copy(
                enabled = hasBirthplace()
            )
        )
    }

    /**
     * Editing the country also clears any country suggestions.
     */
    fun countryInput(input: String) = { state: BirthDetailsState ->
        state.copy(
            birthCountryInputViewState = state.birthCountryInputViewState.copy(
                value = input,
            ),
            nextButtonState = state.nextButtonState.copy(
                enabled = hasBirthplace()
            ),
            countrySuggestions = emptyList()
        )
    }

    /**
     * A blank message selects one error string and any other message selects another. The field
     * type does not affect the choice.
     */
    override fun createError(type: BirthInfoType, message: String): TextResource = when (message.isBlank()) {
        true -> TextResource.StringRef(R.string.k9)
        else -> TextResource.StringRef(R.string.j9)
    }

    override fun createState(
        receiver: BirthDetailsState,
        type: BirthInfoType
    ): FieldState = when (type) {
        BirthInfoType.Birthplace -> receiver.birthplaceInputViewState
        BirthInfoType.BirthCountry -> receiver.birthCountryInputViewState
    }

    override fun isValid(
        type: BirthInfoType
    ): Boolean = when (type) {
        // Birthplace is valid only when the repository title has non-whitespace text.
        BirthInfoType.Birthplace -> repository.title.isNullOrBlank().not()
        BirthInfoType.BirthCountry -> true
    }

    override fun describeType(
        type: BirthInfoType
    ): String? = when (type) {
        BirthInfoType.Birthplace -> repository.title
        BirthInfoType.BirthCountry -> repository.subtitle
    }

    /**
     * Prefills the field from the repository and sets an error only for non-empty invalid text.
     * For example, a title of "" fails takeIf, which gives status UNFOCUSED and value "". A title
     * of "  " is non-empty but invalid, which gives ERROR, and createError then picks the
     * blank-message string.
     */
    fun buildFieldState(type: BirthInfoType): FieldState {
        val text = describeType(type)
        val errorMessage = text
            ?.takeIf { it.isNotEmpty() && !isValid(type) }
            ?.let {
                createError(type, it)
            }

        val fieldState = FieldState(
            status = when (errorMessage) {
                null -> FieldStatus.UNFOCUSED
                else -> FieldStatus.ERROR
            },
            value = text ?: "",
            label = TextResource.Empty,
            hint = TextResource.Empty,
            error = errorMessage ?: TextResource.Empty
        )

        // Both fields share the same hint and differ only in their label.
        return when (type) {
            BirthInfoType.Birthplace -> fieldState.copy(
                label = TextResource.StringRef(R.string.ib),
                hint = TextResource.StringRef(R.string.d9)
            )

            BirthInfoType.BirthCountry -> fieldState.copy(
                label = TextResource.StringRef(R.string.db),
                hint = TextResource.StringRef(R.string.d9)
            )
        }
    }
}
