package com.pelvonex.designsystem.profit2.components

interface TextInput {

    enum class State {
        ENABLED, DISABLED, ERROR, READ_ONLY
    }

    /**
     * Distinct from TextArea.Size; identical constant names don't make these enums
     * interchangeable.
     */
    enum class Size {
        MEDIUM_500,
        MEDIUM_600,
    }
}
