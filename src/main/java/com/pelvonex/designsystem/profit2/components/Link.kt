/*
 * Renders a single-line underlined text link whose color animates to a pressed shade while held,
 * with an external-content icon appended when enabled is true. Link feeds one
 * MutableInteractionSource into both the debounced click modifier and the pressed-state collector,
 * and the animated color is shared by the text and the icon. Private Link.Size extensions map each
 * size to a text style, an icon size and a spacing, and a preview and a skeleton placeholder round
 * out the component.
 */
package com.pelvonex.designsystem.profit2.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import com.pelvonex.designsystem.profit2.foundation.Icons
import com.pelvonex.designsystem.profit2.foundation.Theme
import com.pelvonex.designsystem.profit2.utils.modifiers.clickableDebouncedNoRipple
import com.pelvonex.designsystem.profit2.utils.preview.PreviewBox
import com.pelvonex.designsystem.profit2.utils.preview.rememberText
import com.pelvonex.designsystem.profit2.utils.preview.rememberVariants
import com.pelvonex.designsystem.profit2.foundation.icon

/**
 * Serves only as a namespace for the Size enum; nothing in the shown code implements this
 * interface.
 */
sealed interface Link {
    enum class Size {
        SMALL_200,
        SMALL_250,
        SMALL_300,
    }
}

@Composable
fun Link(
    text: String,
    enabled: Boolean,
    size: Link.Size,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The same remembered source is passed to clickableDebouncedNoRipple below, so the presses it
    // records drive the pressed color here. Creating a new source on each recomposition would lose
    // the pressed state.
    val interactionSource = remember { MutableInteractionSource() }
    val contentColorAnim =
        animateColorAsState(
            getTextColor(interactionSource.collectIsPressedAsState().value),
            label = "contentColorAnim",
        )

    Row(
        modifier =
            modifier
                .clickableDebouncedNoRipple(interactionSource, onClick = onClick)
                .semantics {
                    role = Role.Button
                }.testTag("Link"),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(size.getIconSpacing()),
    ) {
        Text(
            text = text,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            color = contentColorAnim.value,
            style = size.getTextStyle(),
            modifier =
                Modifier
                    .then(
                        if (enabled) {
                            // With the icon present, the text gets a non-filling weight so it can
                            // shrink and ellipsize instead of pushing the icon out of the row.
                            // fill = false keeps short text at its natural width.
                            Modifier.weight(1f, fill = false)
                        } else {
                            Modifier
                        },
                    ).testTag("LinkText"),
        )
        // enabled only decides whether the icon is shown and whether the text is weighted; the
        // click handling above does not read it.
        if (enabled) {
            val iconSize = size.toIconSize()
            Icon(
                icon = Icons.ExternalContent.icon,
                size = iconSize,
                color = contentColorAnim.value,
                modifier = Modifier.testTag("LinkIcon"),
            )
        }
    }
}

@Preview
@Composable
fun LinkPreview() {
    val text = rememberText("Link")
    val size = rememberVariants(*Link.Size.entries.toTypedArray())
    val withIcon = rememberVariants(false, true)

    PreviewBox(
        content = {
            Link(
                text = text.value ?: "",
                size = size.value,
                enabled = withIcon.value,
                onClick = { showToast() },
                modifier = it,
            )
        },
        variants = {
            showTextInput("Text", text)
            showVariants("Size", size)
            showVariants("Icon", withIcon)
        },
    )
}

@Composable
fun LinkSkeleton(modifier: Modifier = Modifier) {
    // The height comes from a fixed theme dimension and the style is always bodySmallBold,
    // whatever Link.Size a real link uses.
    skeletonText(
        textStyle = Theme.typography.bodySmallBold,
        modifier =
            modifier
                .height(Theme.dimens.dimen24Dp2)
                .testTag("LinkSkeleton"),
    )
}

/**
 * The smallest link size uses icon SMALL_150 and the two larger sizes share SMALL_200, so a
 * SMALL_300 link shows a SMALL_200 icon. The same split drives the spacing below.
 */
private fun Link.Size.toIconSize() =
    when (this) {
        Link.Size.SMALL_200 -> Icon.Size.SMALL_150
        Link.Size.SMALL_250, Link.Size.SMALL_300 -> Icon.Size.SMALL_200
    }

private fun Link.Size.getIconSpacing(): Dp =
    when (this) {
        Link.Size.SMALL_200 -> Theme.dimens.dimen2Dp4
        Link.Size.SMALL_250, Link.Size.SMALL_300 -> Theme.dimens.dimen4Dp3
    }

private fun Link.Size.getTextStyle() =
    when (this) {
        Link.Size.SMALL_200 -> Theme.typography.bodySmallUnderline
        Link.Size.SMALL_250 -> Theme.typography.bodyMediumUnderline
        Link.Size.SMALL_300 -> Theme.typography.bodyLargeUnderline
    }

@ReadOnlyComposable
@Composable
private fun getTextColor(isPressed: Boolean) =
    with(Theme.tokens.onSurfacePrimary) {
        when {
            isPressed -> pressed
            else -> enabled
        }
    }
