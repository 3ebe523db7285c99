package com.pelvonex.designsystem.profit.componentsnew

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Ref

/**
 * Installs a composed clickable handler with built-in debouncing so that selection-driven rows cannot
 * emit duplicate events within 400 ms.
 */
class ActionListItemDebounceModifier(
    private val indication: Indication?,
    private val interactionSource: MutableInteractionSource,
    private val selectionItem: ActionListItem.SelectionItem?,
) {
    /**
     * Creates a debounced clickable modifier using the remembered interaction source.
     */
    @Composable
    operator fun Modifier.invoke(): Modifier {
        // Holds the time of the last accepted click. It starts at 0, so the first click always
        // passes.
        val lastClick = remember { Ref.LongRef() }
        // The source is stored on first composition and reused afterwards. A different
        // interactionSource passed later is not picked up.
        val source = remember { interactionSource }
        // The indication still reacts to every press; only the selection callback is held back by
        // DebounceClickAction.
        return clickable(
            interactionSource = source,
            indication = indication,
            onClick = DebounceClickAction(lastClick, selectionItem),
        )
    }
}
