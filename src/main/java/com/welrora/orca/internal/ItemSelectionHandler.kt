/*
 * Selects a step by matching an item's name against the repository's pages, validating the item
 * and reporting the outcome to analytics. Clearing sets the current step to null.
 */
package com.welrora.orca.internal

internal class ItemSelectionHandler(
    private val repository: ScanState,
    private val selectionValidator: Validator,
    private val analytics: Analytics
) : SelectionHandler {
    override fun clearSelection() {
        repository.setCurrentStep(null)
    }

    /**
     * Verifies if the item is currently supported
     * On success, sets the current selected item
     * On failure, reports the rejection to analytics
     */
    override fun selectItem(item: FieldSelection) {
        // When several pages share a name, the first one in the list is used.
        val page: CommandPayload? = repository.pages.firstOrNull { it.name == item.name }
        // An item that matches no page is ignored: the step does not change and no analytics event
        // is sent.
        if (page != null) {
            val result = selectionValidator.validate(item)
            when (result) {
                is Validator.ValidationResult.Valid -> {
                    repository.setCurrentStep(page)
                    analytics.onEvent(
                        Analytics.Event.Selected(page)
                    )
                }
                is Validator.ValidationResult.Invalid -> {
                    // A rejected item leaves the current step as it was.
                    analytics.onEvent(
                        Analytics.Event.Rejected(page)
                    )
                }
            }
        }
    }
}
