package com.welrora.orca.internal

internal interface FieldValidator {
    fun isValid(type: SessionMarker): Boolean
    fun describeType(type: SessionMarker): String?
    fun createState(receiver: ScreenState2, type: SessionMarker): FieldState
    fun createError(type: SessionMarker, message: String): TextResource

    object Defaults {

        fun focusedState(
            validator: FieldValidator,
            receiver: ScreenState2, type: SessionMarker,
        ): FieldState {
            // Focus always clears the error, even when the value is invalid.
            return validator.createState(receiver, type = type).copy(
                status = FieldStatus.FOCUSED,
                error = TextResource.Empty,
            )
        }

        fun validatedState(
            validator: FieldValidator,
            receiver: ScreenState2, type: SessionMarker, isDirty: Boolean,
        ): FieldState {
            // Errors show only once the field is dirty, so an untouched invalid field stays
            // unfocused. A null type description becomes an empty message.
            val error = if (isDirty && !validator.isValid(type)) {
                validator.createError(type, validator.describeType(type) ?: "")
            } else {
                null
            }

            val status = if (error != null) FieldStatus.ERROR else FieldStatus.UNFOCUSED
            return validator.createState(receiver, type = type).copy(
                status = status,
                error = error ?: TextResource.Empty,
            )
        }
    }
}
