/*
 * Renders one danger-styled row from values fixed at construction; each call to invoke looks up
 * colors for the current enabled flag, then forwards the label, subtitle, link handler, slots and
 * click handler to TextContent.
 */
package com.pelvonex.designsystem.profit.componentsnew

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import com.pelvonex.designsystem.profit.utils.text.TextData

/**
 * Danger-variant row content. Both colors are resolved with isDanger set, then layout is
 * delegated to TextContent with no selection item.
 */
internal class DangerItemContent(
    private val enabled: Boolean,
    private val label: String,
    private val textData: TextData?,
    private val onTagClick: ((Int) -> Unit)?,
    private val prefix: @Composable (() -> Unit)?,
    private val suffix: @Composable (() -> Unit)?,
    private val onClick: () -> Unit,
) {
    /**
     * The interaction source is a parameter rather than a field, so the caller creates and owns it
     * and passes it in on each call.
     */
    @Composable
    operator fun invoke(interactionSource: MutableInteractionSource) {
        val contentColor =
            getTextColor(
                isDanger = true,
                enabled = enabled,
            )
        val labelColor = getSubtitleColor(
            isDanger = true,
            enabled = enabled,
        )
        // A null selectionItem keeps this row on the plain click path, and the same enabled flag
        // drives both the colors resolved above and TextContent.
        TextContent(
            text = label,
            textColor = contentColor,
            subtitle = textData,
            onSubtitleLinkClick = onTagClick,
            subtitleColor = labelColor,
            slotStart = prefix,
            slotEnd = suffix,
            interactionSource = interactionSource,
            onClick = onClick,
            selectionItem = null,
            enabled = enabled,
        )
    }
}
