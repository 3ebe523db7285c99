package com.pelvonex.designsystem.profit.componentsnew

import com.pelvonex.designsystem.profit.utils.indicator.BadgeIndicator

interface ActionListItem{
    sealed class SelectionItem {

        data class None(
            val selected: Boolean,
            val showCheckIcon: Boolean = true,
            val onSelectedChange: (checked: Boolean) -> Unit
        ) : SelectionItem()

        data class Checkbox(val selection: CheckboxNew.Selection, val onClick: () -> Unit) : SelectionItem() {
            /**
             * Maps the flag to CHECKED or UNCHECKED only. The click reports the negation of the
             * value captured here, so the item must be rebuilt with the new state, or repeated
             * clicks keep sending the same value.
             */
            constructor(checked: Boolean, onCheckedChange: (checked: Boolean) -> Unit) : this(
                selection = if (checked) CheckboxNew.Selection.CHECKED else CheckboxNew.Selection.UNCHECKED,
                onClick = { onCheckedChange(!checked) })
        }

        data class Toggle(val selected: Boolean, val onSelectionChange: (value: Boolean) -> Unit) : SelectionItem()

        data class Radio(val selected: Boolean, val onSelectedChange: (value: Boolean) -> Unit) : SelectionItem()
    }

    data class Instrument(

        val name: String,

        val type: InstrumentNameNew.Type = InstrumentNameNew.Type.NoBadge,

        val logo: InstrumentNameNew.Logo? = null,

        val indicator: BadgeIndicator.MarketState? = null,

        val subtitle: String? = null,

        val subtitleMaxLines: Int = 1,

        val change: InstrumentNameNew.Value? = null,

        val profit: InstrumentNameNew.Value? = null
    )

    enum class Paddings {
        S, L
    }

    enum class Alignment {
        TOP, CENTER
    }
}
