/*
 * Draws a thin horizontal or vertical line in the strong border colour, either whole or split into
 * two halves around slot content. Separator chooses between a single Line and the two slot
 * layouts, and each slot layout places two weighted Lines around the content. The thickness comes
 * from the type through the height extension, 1.dp for LIGHT and 4.dp for BOLD.
 */
package com.pelvonex.designsystem.profit2.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit2.foundation.Theme
import com.pelvonex.designsystem.profit2.utils.preview.PreviewBox
import com.pelvonex.designsystem.profit2.utils.preview.rememberSlot
import com.pelvonex.designsystem.profit2.utils.preview.rememberVariants

interface Separator {

    /**
     * Visual style of the separator.
     */
    enum class Type {

        /**
         * Light separator.
         */
        LIGHT,

        /**
         * Bold separator.
         */
        BOLD,
    }
}

/**
 * This component renders a horizontal or vertical separator line which can be split in the middle by slot content.
 *
 * @param modifier Modifier to be applied to the Separator.
 * @param type    Sets the size of the separator.
 * @param vertical Sets the direction of the Separator (default is horizontal).
 * @param content Optional content placed between the two halves of the line.
 */

@Composable
fun Separator(
    modifier: Modifier = Modifier,
    type: Separator.Type = Separator.Type.LIGHT,
    vertical: Boolean = false,
    content: @Composable (() -> Unit)? = null
) {
    // Without content the line is stretched along its axis with fillMaxWidth or fillMaxHeight. The
    // slot layouts get their length from the weights instead. Every branch tags the outer element
    // "Separator".
    if (content == null) {
        Line(
            type = type,
            modifier = (if (vertical) modifier.fillMaxHeight() else modifier.fillMaxWidth()).testTag("Separator"),
            vertical = vertical
        )
    } else {
        if (vertical) {
            VerticalSeparatorWithSlot(type = type, content = content, modifier = modifier.testTag("Separator"))
        } else {
            HorizontalSeparatorWithSlot(type = type, content = content, modifier = modifier.testTag("Separator"))
        }
    }
}

@Composable
private fun Line(
    type: Separator.Type,
    modifier: Modifier,
    vertical: Boolean = false
) {
    // Both types use the same colour and differ only in thickness. A vertical line sets its width
    // to the thickness and takes its height from the modifier; a horizontal line does the reverse.
    val dividerColor = Theme.tokens.borderActiveStrong.enabled
    val dividerHeight = type.height

    Box(
        modifier = modifier
            .then(if (vertical) Modifier.width(dividerHeight) else Modifier.height(dividerHeight))
            .background(color = dividerColor)
    )
}

@Composable
private fun HorizontalSeparatorWithSlot(
    type: Separator.Type,
    content: @Composable () -> Unit,
    modifier: Modifier
) {
    // Both halves have weight(1f), so the width left after the content and the two dimen8Dp3 gaps
    // is split evenly and the content stays centred.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(Theme.dimens.dimen8Dp3)
    ) {
        Line(modifier = Modifier.weight(1f), type = type)

        content.invoke()

        Line(modifier = Modifier.weight(1f), type = type)
    }
}

@Composable
private fun VerticalSeparatorWithSlot(
    type: Separator.Type,
    content: @Composable () -> Unit,
    modifier: Modifier
) {
    // Same layout turned vertical: the halves split the remaining height, and the content is
    // centred horizontally on the line.
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(Theme.dimens.dimen8Dp3)
    ) {
        Line(modifier = Modifier.weight(1f), type = type, vertical = true)

        content.invoke()

        Line(modifier = Modifier.weight(1f), type = type, vertical = true)
    }
}

@Composable
@Preview
fun SeparatorPreview() {
    val type = rememberVariants(*Separator.Type.entries.toTypedArray())
    val vertical = rememberVariants(false, true)
    val slot = rememberSlot()

    PreviewBox(
        content = { modifier ->
            Separator(
                modifier = modifier,
                type = type.value,
                vertical = vertical.value,
                content = slot.contentFor()
            )
        },
        variants = {
            showVariants("Type", type)
            showVariants("Vertical", vertical)
            showVariants("Slot", slot)
        },
    )
}

private val Separator.Type.height: Dp
    get() {
        return when (this) {
            Separator.Type.LIGHT -> 1.dp
            Separator.Type.BOLD -> 4.dp
        }
    }
