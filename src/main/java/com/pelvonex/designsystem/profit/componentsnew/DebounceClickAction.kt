package com.pelvonex.designsystem.profit.componentsnew

import kotlin.jvm.internal.Ref

/**
 * Debounces rapid selection callbacks by ignoring clicks that occur within 400 ms
 * of the previous invocation.
 */
class DebounceClickAction(
    private val lastClick: Ref.LongRef,
    private val selectionItem: ActionListItem.SelectionItem?,
) : Function0<Unit> {
    /**
     * Evaluates the debounce window and only forwards the click when at least 400 ms have passed.
     */
    override fun invoke() {
        val now = System.currentTimeMillis();
        // Ignored clicks do not move the baseline. Example: with the last click at 1000, a click
        // at 1399 is dropped; one at 1400 passes and becomes the new baseline.
        if (now - lastClick.element < 400L) return;
        lastClick.element = now;
        selectionItem.selectionItemAction();
    }
}
