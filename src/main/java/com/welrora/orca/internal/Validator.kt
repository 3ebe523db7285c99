package com.welrora.orca.internal

/**
 * Checks whether a picked item (a country, a nationality...) may be selected.
 */
interface Validator {
    fun validate(selection: FieldSelection): ValidationResult

    sealed interface ValidationResult {
        data object Valid : ValidationResult

        /** Not selectable, for the reason [error] gives. */
        data class Invalid(val error: RetryableThrowable) : ValidationResult
    }
}

/** Takes a picked item into the flow's state, or clears the pick. */
internal interface SelectionHandler {
    fun selectItem(item: FieldSelection)

    fun clearSelection()
}
