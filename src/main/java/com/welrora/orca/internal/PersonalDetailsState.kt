package com.welrora.orca.internal

import com.welrora.core.Gender

/**
 * What the personal details screen shows: the two name fields (the first name input shows
 * emailField, the last name input nameField), the gender field with its options
 * (only while it is focused), an optional subtitle and the two buttons.
 */
internal data class PersonalDetailsState(
    val title: TextResource,
    val nameField: FieldState,
    val emailField: FieldState,
    val genderField: GenderFieldState,
    val genderLabels: Map<Gender, TextResource>?,
    val subtitle: TextResource?,
    val primaryButton: ButtonState2,
    val secondaryButton: ButtonState2,
)

/**
 * The gender field: like FieldState, but the shown value is the label of the chosen gender.
 */
internal data class GenderFieldState(
    val value: TextResource,
    val status: FieldStatus,
    val label: TextResource,
    val hint: TextResource,
    val error: TextResource,
)
