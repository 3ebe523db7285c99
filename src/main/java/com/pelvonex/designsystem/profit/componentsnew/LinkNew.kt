/*
 * Renders a one-line tappable text link with an optional external-content icon at its end. LinkNew
 * tracks press state through detectPress and animates one color between the default and pressed
 * link tokens. That color is applied to both the text and the icon, while getTextStyle picks the
 * text style from the size.
 */
package com.pelvonex.designsystem.profit.componentsnew
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.conditional
import com.pelvonex.designsystem.profit.debounceClickableNoRipple
import com.pelvonex.designsystem.profit.detectPress
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.utils.preview.PreviewBox
import com.pelvonex.designsystem.profit.utils.preview.rememberText
import com.pelvonex.designsystem.profit.utils.preview.rememberVariants

/**
 * Link component, available in S/M/L sizes.
 */
interface LinkNew {
    /**
     * Size of the link component.
     */
    enum class Size {
        S,
        M,
        L,
    }
}

/**
 * Clickable link text.
 *
 * @param text link text.
 * @param showIcon boolean flag for showing "external link" icon at Link's end.
 * @param size link [LinkNew.Size].
 * @param onClick action on link click.
 * @param modifier the modifier to apply to this layout.
 */
@Composable
fun LinkNew(
    text: String,
    showIcon: Boolean,
    size: LinkNew.Size,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Set to true while a press is detected and back to false when it ends; each change triggers
    // recomposition with a new color target.
    var pressedState by remember { mutableStateOf(false) }
    // Animates toward link.pressed while pressed and back to link.default after release. The same
    // State feeds both the text and the icon, so they always share one color.
    val contentColorState = animateColorAsState(getTextColor(pressedState), label = "contentColorAnim")

    // Role.Button semantics let accessibility services announce the row as a button. The LinkNew
    // test tag covers the whole row, icon included.
    val baseModifier = modifier
        .debounceClickableNoRipple(onClick = onClick)
        .detectPress { pressed -> pressedState = pressed }
        .semantics {
            role = Role.Button
        }
        .testTag("LinkNew")

    Row(
        modifier = baseModifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.linkContentSpacing),
    ) {
        // With the icon shown, the text takes the remaining width so the icon stays visible
        val textModifier = Modifier
            .conditional(showIcon) { Modifier.weight(1f, false) }
            .testTag("LinkNewText")

        // maxLines = 1 with Ellipsis keeps the link on a single line, cutting long text with an
        // ellipsis instead of wrapping it.
        Text(
            modifier = textModifier,
            text = text,
            color = contentColorState.value,
            style = getTextStyle(size),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )

        if (showIcon) {
            IconNew(
                icon = ProfitIcons.ExternalContent.icon,
                size = IconNew.Size.S,
                modifier = Modifier.testTag("LinkNewIcon"),
                color = contentColorState.value,
            )
        }
    }
}

@Composable
fun LinkNewPreview() {
    val text = rememberText("Link")
    val size = rememberVariants(*LinkNew.Size.entries.toTypedArray())
    val showIcon = rememberVariants(false, true)

    PreviewBox(
        content = { helper, previewModifier ->
            LinkNew(
                text = text.value ?: "",
                showIcon = showIcon.value,
                size = size.value,
                onClick = { helper.showToast() },
                modifier = previewModifier,
            )
        },
        variants = {
            it.Input("Text", text)
            it.Variant("Size", size)
            it.Variant("Icon", showIcon)
        },
        skeleton = { LinkNewSkeleton(it) },
    )
}

@Composable
fun LinkNewSkeleton(modifier: Modifier = Modifier) {
    // Uses bodySmall and the fixed linkSkeletonSize for every LinkNew.Size.
    Skeleton(
        textStyle = AppTheme.typographyNew.bodySmall,
        modifier = modifier.size(AppTheme.dimens.linkSkeletonSize).testTag("LinkNewSkeleton"),
    )
}

/**
 * Returns either the pressed or the default link token; LinkNew animates between these two
 * results.
 */
@Composable
private fun getTextColor(pressed: Boolean): Color = with(AppTheme.tokensNew) {
    if (pressed) link.pressed else link.default
}

@Composable
private fun getTextStyle(size: LinkNew.Size): TextStyle = with(AppTheme.typographyNew) {
    when (size) {
        LinkNew.Size.S -> bodySmall
        LinkNew.Size.M -> bodyMedium
        LinkNew.Size.L -> bodyLarge
    }
}
