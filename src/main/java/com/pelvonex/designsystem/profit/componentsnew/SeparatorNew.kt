/*
 * Draws a horizontal or vertical separator line in one of two thicknesses, optionally split around
 * caller content. SeparatorNew picks one of four layouts from whether a slot is given and from the
 * orientation. Every branch builds on the private Line, which fixes only the thickness and leaves
 * the length to the modifier it receives. With a slot, two weighted lines share the remaining
 * space equally on either side of the slot.
 */
package com.pelvonex.designsystem.profit.componentsnew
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
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.utils.preview.PreviewBox
import com.pelvonex.designsystem.profit.utils.preview.rememberSlot
import com.pelvonex.designsystem.profit.utils.preview.rememberVariants

interface SeparatorNew {
    enum class Type { LIGHT, BOLD }
}

/**
 * Thickness of the line drawn for each [SeparatorNew.Type].
 */
private fun SeparatorNew.Type.lineThickness(): Dp = when (this) {
    SeparatorNew.Type.LIGHT -> 1.dp
    SeparatorNew.Type.BOLD -> 4.dp
}

@Composable
private fun Line(
    type: SeparatorNew.Type,
    modifier: Modifier = Modifier,
    vertical: Boolean = false
) {
    val color = AppTheme.tokensNew.colors.separator
    val thickness = type.lineThickness()
    // Only the cross axis is sized here; the line's length comes entirely from fillMax or weight
    // modifiers passed in by the caller.
    Box(
        modifier = modifier
            .then(if (vertical) Modifier.width(thickness) else Modifier.height(thickness))
            .background(color)
    )
}

@Composable
@Suppress("unused")
fun SeparatorNew(
    modifier: Modifier = Modifier,
    type: SeparatorNew.Type = SeparatorNew.Type.LIGHT,
    vertical: Boolean = false,
    slot: @Composable (() -> Unit)? = null
) {
    // A missing slot is checked first, so the two plain-line branches come before the slot
    // branches. For example, vertical true together with a slot reaches the third branch and
    // builds a column.
    when {
        slot == null && vertical -> {
            // The plain vertical line fills the parent's height, and the plain horizontal one
            // fills its width.
            Line(
                type = type,
                vertical = true,
                modifier = modifier
                    .then(Modifier.fillMaxHeight())
                    .testTag("SeparatorNew")
            )
        }

        slot == null -> {
            Line(
                type = type,
                modifier = modifier
                    .then(Modifier.fillMaxWidth())
                    .testTag("SeparatorNew")
            )
        }

        vertical -> {
            VerticalSeparatorWithSlot(
                type = type,
                slot = slot,
                modifier = modifier.testTag("SeparatorNew")
            )
        }

        else -> {
            HorizontalSeparatorWithSlot(
                type = type,
                slot = slot,
                modifier = modifier.testTag("SeparatorNew")
            )
        }
    }
}

/**
 * Toggling type, orientation and slot covers all four branches of SeparatorNew.
 */
@Preview
@Composable
@Suppress("unused")
fun separatorNewPreview() {
    val variantType = rememberVariants(*SeparatorNew.Type.entries.toTypedArray())
    val variantVertical = rememberVariants(false, true)
    val variantSlot = rememberSlot()

    PreviewBox(
        content = { helper, modifier ->
            SeparatorNew(
                type = variantType.value,
                vertical = variantVertical.value,
                slot = with(helper) { variantSlot.slot() },
                modifier = modifier,
            )
        },
        variants = {
            it.Variant("Type", variantType)
            it.Variant("Vertical", variantVertical)
            it.Variant("Slot", variantSlot)
        }
    ) { SeparatorNewSkeleton(it) }
}

/**
 * The skeleton ignores the separator type; the vertical flag only swaps fillMaxWidth for
 * fillMaxHeight.
 */
@Composable
@Suppress("unused")
fun SeparatorNewSkeleton(
    modifier: Modifier = Modifier,
    vertical: Boolean = false
) {
    Skeleton(
        style = Skeleton.Style.Rectangle(AppTheme.dimens.skeletonSize),
        modifier = modifier
            .then(if (vertical) Modifier.fillMaxHeight() else Modifier.fillMaxWidth())
            .testTag("SeparatorNewSkeleton")
    )
}

@Composable
private fun HorizontalSeparatorWithSlot(
    type: SeparatorNew.Type,
    slot: @Composable () -> Unit,
    modifier: Modifier
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacing)
    ) {
        // Both lines take weight 1f, so they split the width left after the slot and spacing
        // equally.
        Line(type = type, modifier = Modifier.weight(1f))
        slot()
        Line(type = type, modifier = Modifier.weight(1f))
    }
}

@Composable
private fun VerticalSeparatorWithSlot(
    type: SeparatorNew.Type,
    slot: @Composable () -> Unit,
    modifier: Modifier
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacing)
    ) {
        // Both lines take weight 1f, so they split the height left after the slot and spacing
        // equally.
        Line(type = type, vertical = true, modifier = Modifier.weight(1f))
        slot()
        Line(type = type, vertical = true, modifier = Modifier.weight(1f))
    }
}
