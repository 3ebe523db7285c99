package com.pelvonex.designsystem.profit2.components

/**
 * Defines configuration options for the action list item.
 */
internal interface ActionListItem {

    /**
     * Possible alignments for content inside the action list item.
     * [TOP] aligns content to the top, [CENTER] aligns content to the center.
     */
    enum class Alignment {
        TOP,
        CENTER,
    }

    /**
     * Possible paddings for content inside the action list item.
     * [SMALL_100] and [SMALL_200] correspond to
     * small-scale paddings used in the design spec.
     */
    enum class Paddings {
        SMALL_100,
        SMALL_200,
    }

    /**
     * Represents different styles of selection controls available in the action list item.
     */
    sealed class SelectionItem {
        /**
         * No selection item.
         *
         * @property selected Whether the item is selected.
         * @property showCheckIcon Whether to show a check icon.
         * @property onSelectedChange Called when the selection state changes.
         */
        data class None(
            val selected: Boolean,
            val showCheckIcon: Boolean,
            val onSelectedChange: (Boolean) -> Unit,
        ) : SelectionItem()

        /**
         * Checkbox selection item.
         *
         * @property selection Current selection state of the checkbox.
         * @property onClick Called when the user clicks the checkbox.
         */
        data class Checkbox(
            val selection: com.pelvonex.designsystem.profit2.components.Checkbox.Selection,
            val onClick: () -> Unit,
        ) : SelectionItem() {

            /**
             * Creates a two-state checkbox; a click reports the inverted [checked] value.
             */
            constructor(
                checked: Boolean,
                onCheckedChange: (Boolean) -> Unit,
            ) : this(
                if (checked) {
                    // A true `checked` gives CHECKED; the click lambda captures this same
                    // `checked`, so a click on a checked box reports false, and on an unchecked
                    // one reports true.
                    com.pelvonex.designsystem.profit2.components.Checkbox.Selection.CHECKED
                } else {
                    // Only CHECKED or UNCHECKED can come from this constructor; any other
                    // Selection needs the primary constructor.
                    com.pelvonex.designsystem.profit2.components.Checkbox.Selection.UNCHECKED
                },
                { onCheckedChange(!checked) },
            )
        }

        /**
         * Radio button selection item.
         *
         * @property selected Whether this radio option is selected.
         * @property onSelectedChange Called when the selection state changes.
         */
        data class Radio(
            val selected: Boolean,
            val onSelectedChange: (Boolean) -> Unit,
        ) : SelectionItem()

        /**
         * Toggle selection item.
         *
         * @property selected Whether the toggle is on.
         * @property onSelectionChange Called when the toggle state changes.
         */
        data class Toggle(
            val selected: Boolean,
            val onSelectionChange: (Boolean) -> Unit,
        ) : SelectionItem()
    }
}
