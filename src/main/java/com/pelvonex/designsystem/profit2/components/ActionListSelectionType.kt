package com.pelvonex.designsystem.profit2.components

/**
 * Each constant matches by name one SelectionItem subclass: None, Checkbox, Radio, Toggle.
 */
internal enum class ActionListSelectionType {

    /**
     * No selection is required.
     */
    NONE,

    /**
     * Multiple selection is required (checkbox checks and unchecks).
     */
    CHECKBOX,

    /**
     * One element must be chosen (radio button checks and unchecks).
     */
    RADIO,

    /**
     * Switch component allows to turn on and off on/off related actions.
     */
    TOGGLE,
}
