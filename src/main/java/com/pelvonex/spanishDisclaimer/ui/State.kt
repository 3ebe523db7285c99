/*
 * Prompt states the disclaimer view model publishes through its state LiveData.
 */
package com.pelvonex.spanishDisclaimer.ui

internal enum class State {
    SHOW_PROMPT,
    SHOW_WRONG_DISCLAIMER
}
