package com.pelvonex.designsystem.profit2.components

internal interface ActionBox {

    /**
     * Represents the position of an action box in a group,
     * defining its visual style and corner shapes.
     *
     * @property TOP Action box located at the top position.
     * @property MIDDLE Action box located in the middle position.
     * @property BOTTOM Action box located at the bottom position.
     * @property SINGLE Single isolated action box.
     */
    enum class Style {
        TOP,
        MIDDLE,
        BOTTOM,
        SINGLE,
        ;

        /**
         * The empty companion object lets other files declare extensions on
         * ActionBox.Style.Companion.
         */
        companion object
    }
}
