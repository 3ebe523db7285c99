package com.pelvonex.designsystem.profit.componentsnew

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.pelvonex.designsystem.profit.utils.text.TextData
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function3

/**
 * Danger-variant row content. Both colors are resolved with isDangerVariant set, then layout is
 * delegated to actionListTextContent with no error message.
 */
internal class DangerItemContent(
    private val enabled: Boolean,
    private val label: String,
    private val textData: TextData?,
    private val onTagClick: ((Int) -> Unit)?,
    private val prefix: @Composable (() -> Unit)?,
    private val suffix: @Composable (() -> Unit)?,
    private val onClick: Function0<Unit>,
) : Function3<MutableInteractionSource, Composer, Int, Unit> {
    operator override fun invoke(
        interactionSource: MutableInteractionSource,
        composer: Composer,
        changed: Int
    ) {
        var dirty = changed
        // Bits 1-3 of changed describe interactionSource. If the caller left them unset, the
        // composer is asked, recording 4 for changed and 2 for unchanged.
        if (dirty and 6 == 0) {
            dirty = dirty or if (composer.changed(interactionSource)) 4 else 2
        }
        // The body is skipped only when interactionSource is known unchanged and the composer
        // allows skipping.
        if (dirty and 0x13 == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    138913086, dirty, -1,
                    "com.pelvonex.designsystem.profit.componentsnew.ActionListItemDanger.<anonymous>.<anonymous> (ActionListItem.kt:194)"
                )
            }
            val contentColor =
                resolveTextColor(
                    isDangerVariant = true,
                    enabled = enabled,
                    composer = composer,
                    changed = 6
                )
            val labelColor = resolveSubtitleColor(
                isDangerVariant = true,
                enabled = enabled,
                composer = composer,
                changed = 6
            )
            actionListTextContent(
                label = label,
                contentColor = contentColor,
                textData = textData,
                onTagClick = onTagClick,
                labelColor = labelColor,
                prefix = prefix,
                suffix = suffix,
                interactionSource = interactionSource,
                onClick = onClick,
                errorMessage = null,
                enabled = enabled,
                composer = composer,
                changed = dirty shl 21 and 0x1c00000 or 0x30000000,
                changed1 = 0,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
