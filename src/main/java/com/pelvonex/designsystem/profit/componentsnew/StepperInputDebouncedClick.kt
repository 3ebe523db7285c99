package com.pelvonex.designsystem.profit.componentsnew

private const val StepperInputDebounceMs: Long = 400L

// region Helpers
/**
 * Click handler of the stepper input: runs [onClick] and, when the input accepts user input,
 * requests focus; clicks closer than [StepperInputDebounceMs] to the previous one are ignored.
 */
internal fun stepperInputDebouncedClick(
    onClick: (() -> Unit)?,
    userInput: Stepper.UserInput?,
    focusRequester: FocusRequesterWrapper,
): () -> Unit {
    // The returned lambda captures this variable, so each call starts its own window, and its
    // first click always passes.
    var lastClickTime = 0L
    return {
        val currentTime = System.currentTimeMillis()
        // If the last click was accepted at 1,000 ms, a click at 1,399 ms is ignored and one at
        // 1,400 ms is accepted.
        if (currentTime - lastClickTime >= StepperInputDebounceMs) {
            lastClickTime = currentTime
            onClick?.invoke()
            if (userInput != null) {
                focusRequester.requestFocus()
            }
        }
    }
}
// endregion
