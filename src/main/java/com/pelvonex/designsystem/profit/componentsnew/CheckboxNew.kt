package com.pelvonex.designsystem.profit.componentsnew

interface CheckboxNew {
    enum class State {
        ENABLED,
        DISABLED,
        ERROR
    }

    /**
     * Entry order gives ordinals UNCHECKED 0, INDETERMINATED 1, CHECKED 2.
     */
    enum class Selection {
        UNCHECKED,
        INDETERMINATED,
        CHECKED
    }
}
