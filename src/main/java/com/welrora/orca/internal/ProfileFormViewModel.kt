/*
 * Builds a personal-details form (name, email and gender fields, a subtitle and two buttons) from
 * values and flags read from a ProfileState repository, and changes it through reducers. Each
 * public method returns a PersonalDetailsState.() -> PersonalDetailsState lambda that the caller
 * applies to the current state; every step copies the state and never mutates it. Typing changes
 * only a field's shown value. Focus clears that field's error, hides the subtitle and disables the
 * primary button. Blur rebuilds the field from the repository and re-enables the primary button
 * only when isComplete holds.
 */
package com.welrora.orca.internal

import com.welrora.core.Gender
import com.welrora.sdk.R

internal class ProfileFormViewModel(
    private val repository: ProfileState,
    private val alternateSecondaryText: Boolean,
) : InitialStateProvider<PersonalDetailsState>,
    FunctionProvider2 {
    /**
     * Built once during construction with every field pristine, so a missing or blank value shows
     * no error yet. It sets genderLabels to null and never reads the genderLabels property, which
     * is declared further down and is not yet assigned while this initializer runs.
     */
    override val initialState: PersonalDetailsState = PersonalDetailsState(
        TextResource.StringRef(R.string.cb),
        nameFieldState(true),
        emailFieldState(true),
        genderFieldState(true),
        genderLabels = null,
        subtitle = if (isComplete() && !repository.isBlocked) {
            TextResource.StringRef(R.string.b9)
        } else {
            null
        },
        primaryButton = ButtonState2(
            text = TextResource.Plain("Next"),
            enabled = isComplete()
        ),
        secondaryButton = ButtonState2(
            text = if (alternateSecondaryText) {
                TextResource.StringRef(R.string.q7)
            } else {
                TextResource.StringRef(R.string.f7)
            }
        ),
    )

    /**
     * While submitting, the primary button shows progress and both buttons are disabled. Passing
     * false enables both buttons without consulting isComplete.
     */
    override fun buildFunction(isSubmitting: Boolean): PersonalDetailsState.() -> PersonalDetailsState {
        return {
            copy(
                primaryButton = primaryButton.copy(
                    isProgressing = isSubmitting,
                    enabled = !isSubmitting
                ),
                secondaryButton = secondaryButton.copy(
                    enabled = !isSubmitting
                )
            )
        }
    }

    /**
     * Only the shown text changes. Status and error text stay until blur rebuilds the field from the
     * repository.
     */
    fun setName(value: String): PersonalDetailsState.() -> PersonalDetailsState {
        return {
            copy(
                nameField = nameField.copy(value = value)
            )
        }
    }

    /**
     * Like setName, this changes only the shown value and writes nothing to the repository.
     */
    fun setEmail(value: String): PersonalDetailsState.() -> PersonalDetailsState {
        return {
            copy(
                emailField = emailField.copy(value = value)
            )
        }
    }

    /**
     * Takes a display label rather than a Gender, so the caller maps the choice, for example with
     * the map published by focusGender.
     */
    fun setGender(value: TextResource): PersonalDetailsState.() -> PersonalDetailsState {
        return {
            copy(
                genderField = genderField.copy(value = value)
            )
        }
    }

    /**
     * Clears the error text, hides the subtitle and disables submit while the field is edited.
     */
    fun focusName(): PersonalDetailsState.() -> PersonalDetailsState {
        return {
            copy(
                nameField = nameField.copy(
                    error = TextResource.Empty,
                    status = FieldStatus.FOCUSED
                ),
                subtitle = null,
                primaryButton = primaryButton.copy(
                    enabled = false
                )
            )
        }
    }

    /**
     * The field is rebuilt from repository.name with isPristine false, so text typed through
     * setName is replaced by the repository value, or by "" when that value is null or blank.
     * Missing values now show the k9 error.
     */
    fun blurName(): PersonalDetailsState.() -> PersonalDetailsState {
        return {
            copy(
                nameField = nameFieldState(false),
                primaryButton = primaryButton.copy(
                    enabled = isComplete()
                )
            )
        }
    }

    /**
     * Mirrors focusName for the email field.
     */
    fun focusEmail(): PersonalDetailsState.() -> PersonalDetailsState {
        return {
            copy(
                emailField = emailField.copy(
                    error = TextResource.Empty,
                    status = FieldStatus.FOCUSED
                ),
                subtitle = null,
                primaryButton = primaryButton.copy(
                    enabled = false
                )
            )
        }
    }

    /**
     * Mirrors blurName, reading repository.email through emailFieldState.
     */
    fun blurEmail(): PersonalDetailsState.() -> PersonalDetailsState {
        return {
            copy(
                emailField = emailFieldState(false),
                primaryButton = primaryButton.copy(
                    enabled = isComplete()
                )
            )
        }
    }

    /**
     * Also publishes the option map for the picker. The this@ qualifier is needed because the
     * lambda's receiver has a genderLabels field of the same name.
     */
    fun focusGender(): PersonalDetailsState.() -> PersonalDetailsState {
        return {
            copy(
                genderField = genderField.copy(
                    error = TextResource.Empty,
                    status = FieldStatus.FOCUSED
                ),
                genderLabels = this@ProfileFormViewModel.genderLabels,
                subtitle = null,
                primaryButton = primaryButton.copy(
                    enabled = false
                )
            )
        }
    }

    /**
     * Removes the option map again, so the options exist only while the field is focused.
     */
    fun blurGender(): PersonalDetailsState.() -> PersonalDetailsState {
        return {
            copy(
                genderField = genderFieldState(false),
                genderLabels = null,
                primaryButton = primaryButton.copy(
                    enabled = isComplete()
                )
            )
        }
    }

    // Gender options, ordered by the length of the enum constant's name.
    private val genderLabels: Map<Gender, TextResource> = Gender
        .values()
        .sortedBy { it.name.length }
        .associateWith(::genderLabel)

    /**
     * True only when all three flags hold. Each flag is the one that the matching field builder
     * checks: isChecked for name, isReady for email and isActive for gender.
     */
    private fun isComplete(): Boolean {
        return repository.isChecked && repository.isReady && repository.isActive
    }

    /**
     * Example: when the name is null or blank, a pristine build gives UNFOCUSED with an empty
     * error, and a blurred build gives ERROR with k9. When the name is "Ann" and isChecked is
     * false, the value is kept and the field shows ERROR with j9. Otherwise the value is kept, and
     * g9 shows only on a pristine build with the repository not blocked.
     */
    private fun nameFieldState(isPristine: Boolean): FieldState {
        var state = FieldState(
            value = "",
            status = if (repository.isEnabled) FieldStatus.DISABLED else FieldStatus.UNFOCUSED,
            label = TextResource.StringRef(R.string.eb),
            hint = TextResource.StringRef(R.string.d9),
            error = TextResource.Empty,
        )
        // Reading the value into a local lets it smart-cast to non-null in the else branch.
        val name = repository.name
        if (name == null) {
            // This replaces the base status, so a field whose base status is DISABLED becomes
            // UNFOCUSED or ERROR here.
            state = state.copy(
                status = if (isPristine) {
                    FieldStatus.UNFOCUSED
                } else {
                    FieldStatus.ERROR
                },
                error = if (isPristine) {
                    TextResource.Empty
                } else {
                    TextResource.StringRef(R.string.k9)
                }
            )
        } else {
            // The blank check comes first, so a blank name reports k9 even when isChecked is
            // false.
            when {
                name.isBlank() -> {
                    state = state.copy(
                        status = if (isPristine) {
                            FieldStatus.UNFOCUSED
                        } else {
                            FieldStatus.ERROR
                        },
                        error = if (isPristine) {
                            TextResource.Empty
                        } else {
                            TextResource.StringRef(R.string.k9)
                        }
                    )
                }

                !repository.isChecked -> {
                    state = state.copy(
                        value = name,
                        status = FieldStatus.ERROR,
                        error = TextResource.StringRef(R.string.j9)
                    )
                }

                else -> {
                    // The g9 text appears only on first display and when not blocked. Blur clears
                    // it.
                    state = state.copy(
                        value = name,
                        error = if (isPristine && !repository.isBlocked) {
                            TextResource.StringRef(R.string.g9)
                        } else {
                            TextResource.Empty
                        }
                    )
                }
            }
        }
        return state
    }

    /**
     * Same shape as nameFieldState, except that isRequired chooses the DISABLED base status and
     * isReady is the validity flag.
     */
    private fun emailFieldState(isPristine: Boolean): FieldState {
        var state = FieldState(
            value = "",
            status = if (repository.isRequired) FieldStatus.DISABLED else FieldStatus.UNFOCUSED,
            label = TextResource.StringRef(R.string.gb),
            hint = TextResource.StringRef(R.string.d9),
            error = TextResource.Empty
        )
        val email = repository.email
        if (email == null) {
            state = state.copy(
                status = if (isPristine) {
                    FieldStatus.UNFOCUSED
                } else {
                    FieldStatus.ERROR
                },
                error = if (isPristine) {
                    TextResource.Empty
                } else {
                    TextResource.StringRef(R.string.k9)
                }
            )
        } else {
            when {
                // As with the name, blank takes precedence over the isReady check.
                email.isBlank() -> {
                    state = state.copy(
                        status = if (isPristine) {
                            FieldStatus.UNFOCUSED
                        } else {
                            FieldStatus.ERROR
                        },
                        error = if (isPristine) {
                            TextResource.Empty
                        } else {
                            TextResource.StringRef(R.string.k9)
                        }
                    )
                }

                !repository.isReady -> {
                    state = state.copy(
                        value = email,
                        status = FieldStatus.ERROR,
                        error = TextResource.StringRef(R.string.j9),
                    )
                }

                else -> {
                    state = state.copy(
                        value = email,
                        error = if (isPristine && !repository.isBlocked) {
                            TextResource.StringRef(R.string.g9)
                        } else {
                            TextResource.Empty
                        }
                    )
                }
            }
        }
        return state
    }

    /**
     * The base status is always UNFOCUSED, and there is no blank case because the value is an
     * enum.
     */
    private fun genderFieldState(isPristine: Boolean): GenderFieldState {
        var state = GenderFieldState(
            value = TextResource.Empty,
            status = FieldStatus.UNFOCUSED,
            label = TextResource.StringRef(R.string.fb),
            hint = TextResource.StringRef(R.string.jb),
            error = TextResource.Empty,
        )
        val gender = repository.gender

        state = when {
            // Testing null first lets the later branches pass gender to genderLabel as non-null.
            gender == null -> {
                state.copy(
                    status = if (isPristine) {
                        FieldStatus.UNFOCUSED
                    } else {
                        FieldStatus.ERROR
                    },
                    error = if (isPristine) {
                        TextResource.Empty
                    } else {
                        TextResource.StringRef(R.string.k9)
                    },
                )
            }

            // The chosen label is still shown alongside the j9 error.
            !repository.isActive -> {
                state.copy(
                    value = genderLabel(gender),
                    status = FieldStatus.ERROR,
                    error = TextResource.StringRef(R.string.j9)
                )
            }

            else -> {
                state.copy(
                    value = genderLabel(gender),
                    error = if (isPristine && !repository.isBlocked) {
                        TextResource.StringRef(R.string.g9)
                    } else {
                        TextResource.Empty
                    }
                )
            }
        }

        return state
    }

    /**
     * The when is exhaustive without an else, so adding a Gender constant breaks compilation here
     * until a label is given.
     */
    private fun genderLabel(gender: Gender): TextResource {
        return when (gender) {
            Gender.MALE -> TextResource.StringRef(R.string.ab)
            Gender.FEMALE -> TextResource.StringRef(R.string.Za)
            Gender.UNKNOWN -> TextResource.StringRef(R.string.bb)
        }
    }

}
