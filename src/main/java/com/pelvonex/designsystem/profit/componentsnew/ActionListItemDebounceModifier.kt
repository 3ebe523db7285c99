package com.pelvonex.designsystem.profit.componentsnew

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Ref

/**
 * Installs a composed clickable handler with built-in debouncing so that selection-driven rows cannot
 * emit duplicate events within 400 ms.
 */
class ActionListItemDebounceModifier(
    private val indication: Indication?,
    private val interactionSource: MutableInteractionSource,
    private val selectionItem: ActionListItem.SelectionItem?,
) : Function3<Modifier, Composer, Int, Modifier> {
    /**
     * Creates a debounced clickable modifier using the remembered interaction source.
     */
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        composer.startReplaceableGroup(-1902465991)
        if (isTraceInProgress()) {
            traceEventStart(-1902465991, changed, -1, "com.pelvonex.designsystem.profit.debounceClickableNoRipple.<anonymous> (Modifiers.kt:36)")
        }
        // Holds the time of the last accepted click. It starts at 0, so the first click always
        // passes.
        val lastClick = Ref.LongRef()
        composer.startReplaceableGroup(1012937993)
        // The source is stored on first composition and reused afterwards. A different
        // interactionSource passed later is not picked up.
        var remembered = composer.rememberedValue()
        if (remembered === Composer.Empty) {
            remembered = interactionSource
            composer.updateRememberedValue(remembered)
        }
        val source = remembered as MutableInteractionSource
        composer.endReplaceableGroup()
        // The indication still reacts to every press; only the selection callback is held back by
        // DebounceClickAction.
        val clickable = modifier.clickable(
            interactionSource = source,
            indication = indication,
            onClick = DebounceClickAction(lastClick, selectionItem),
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceableGroup()
        return clickable
    }
}
