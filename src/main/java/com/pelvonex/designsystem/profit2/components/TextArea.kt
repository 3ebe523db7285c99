/*
 * Declares TextArea's options: input counter limit with helper state, four states, two sizes.
 */
package com.pelvonex.designsystem.profit2.components

interface TextArea {

    data class InputCounter(
        val maxCount: Int,
        val state: HelperText.State
    )

    enum class State {
        ENABLED, DISABLED, ERROR, READ_ONLY
    }

    enum class Size {
        MEDIUM_500,
        MEDIUM_600,
    }
}
