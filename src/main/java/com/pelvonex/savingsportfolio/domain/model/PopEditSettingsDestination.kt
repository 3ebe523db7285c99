package com.pelvonex.savingsportfolio.domain.model

/**
 * Where the name and icon screens return to once done: the congratulation screen of a new plan, or
 * the edit-settings screen of an existing one.
 */
enum class PopEditSettingsDestination {
    PopUpToCongratulation,
    PopUpToEditSettings,
}
