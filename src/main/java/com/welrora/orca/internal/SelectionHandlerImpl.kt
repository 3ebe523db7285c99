/*
 * Validates a chosen field and reports it to analytics as Selected when valid or Deselected when
 * invalid. It then stores the field as the current item whatever the result; clearing stores null.
 */
package com.welrora.orca.internal

internal class SelectionHandlerImpl(
    private val repository: DocumentStateHolder,
    private val selectionValidator: Validator,
    private val analytics: AnalyticsHandler
) : SelectionHandler {

    override fun selectItem(item: FieldSelection) {
        // The item must also be a CommandPayload, or this cast throws ClassCastException.
        val command = item as CommandPayload
        when (selectionValidator.validate(item)) {
            is Validator.ValidationResult.Valid -> analytics.onEvent(
                ScreenAction.Selected(command)
            )
            is Validator.ValidationResult.Invalid -> analytics.onEvent(
                ScreenAction.Deselected(command)
            )
        }
        repository.setCurrent(command)
    }

    override fun clearSelection() {
        repository.setCurrent(null)
    }

}
