/*
 * Defines how a validator derives a field's display state from a value, with shared helpers for
 * the focused and validated cases. Both helpers start from the validator's own createState and
 * override only the status and error.
 */
package com.welrora.orca.internal

internal interface FieldValidator<S : ScreenState2, T : SessionMarker> {
    fun isValid(type: T): Boolean
    fun describeType(type: T): String?
    fun createState(receiver: S, type: T): FieldState
    fun createError(type: T, message: String): TextResource

    object Defaults {

        /**
         * Focus always clears the error, even for an invalid value.
         */
        fun <S : ScreenState2, T : SessionMarker> focusedState(
            validator: FieldValidator<S, T>,
            receiver: S, type: T,
        ): FieldState {
            return validator.createState(receiver, type = type).copy(
                status = FieldStatus.FOCUSED,
                error = TextResource.Empty,
            )
        }

        fun <S : ScreenState2, T : SessionMarker> validatedState(
            validator: FieldValidator<S, T>,
            receiver: S, type: T, isDirty: Boolean,
        ): FieldState {
            // An error appears only for a dirty, invalid value. For example, with isDirty false
            // and isValid false, the status is UNFOCUSED and the error is empty.
            val error = if (isDirty && !validator.isValid(type)) {
                // If describeType returns null, the error message is an empty string.
                validator.createError(type, validator.describeType(type) ?: "")
            } else {
                null
            }

            // The status and the error always agree: ERROR exactly when an error was created.
            val status = if (error != null) FieldStatus.ERROR else FieldStatus.UNFOCUSED
            return validator.createState(receiver, type = type).copy(
                status = status,
                error = error ?: TextResource.Empty,
            )
        }
    }
}
