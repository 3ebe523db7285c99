/*
 * Draws a centered status block: a graphic (image, icon or loader), a title, a description with
 * clickable tags, up to two buttons and an optional caller slot. StateItem stacks Content, Buttons
 * and the slot in one column, and Content and Buttons lay out their own pieces. The private lookup
 * helpers turn StateItem.Size, and sometimes the graphic type, into spacings, text styles, graphic
 * sizes and button or loader sizes, so one size value keeps all parts in proportion. A preview
 * wires each parameter to an interactive control, and StateItemSkeleton draws a matching loading
 * placeholder.
 */
package com.pelvonex.designsystem.profit.componentsnew

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.R
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.designsystem.profit.utils.preview.PreviewBox
import com.pelvonex.designsystem.profit.utils.preview.rememberSlot
import com.pelvonex.designsystem.profit.utils.preview.rememberText
import com.pelvonex.designsystem.profit.utils.preview.rememberVariants
import com.pelvonex.designsystem.profit.utils.preview.slotSize
import com.pelvonex.designsystem.profit.utils.text.TextData
import com.pelvonex.designsystem.profit.utils.text.TextDecorated
import com.pelvonex.designsystem.profit.utils.text.toTextData

/**
 * Children are stacked in a fixed order: content, then the button row only when at least one
 * button is given, then the slot. The gap between them comes from getElementsSpacing, so size M
 * gives spacingXl with an Image and spacingL with an Icon or Loader. The "StateItem" test tag is
 * added to the caller's modifier, so any modifiers the caller passes stay in effect.
 */
@Composable
public fun StateItem(
    title: String,
    description: TextData,
    graphicType: StateItem.GraphicType,
    modifier: Modifier = Modifier,
    size: StateItem.Size = StateItem.Size.L,
    firstButton: StateItem.Button? = null,
    secondButton: StateItem.Button? = null,
    onTagClick: ((Int) -> Unit)? = null,
    slot: (@Composable () -> Unit)? = null,
) {
    // spacedBy puts the gap only between children that are actually emitted. A null slot and no
    // buttons therefore add no trailing space. Each top-level element the slot emits becomes its
    // own child and gets the same gap.
    Column(
        modifier = modifier.testTag("StateItem"),
        verticalArrangement = Arrangement.spacedBy(
            space = getElementsSpacing(size, graphicType)
        ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Content(
            graphicType = graphicType,
            title = title,
            description = description,
            size = size,
            onTagClick = onTagClick
        )

        // Skipping Buttons when both are null avoids an empty Row that would still take a spacedBy
        // gap.
        if (firstButton != null || secondButton != null) {
            Buttons(
                firstButton = firstButton,
                secondButton = secondButton,
                size = size,
            )
        }
        slot?.invoke()
    }
}

/**
 * Lays out the graphic, a gap, the title, a second gap and the description. Both gaps come from
 * the getContentSpacing pair, and both text styles come from the getTextStyles pair. Only the
 * Image branch is sized from StateItem.Size. The icon stays at IconNew.Size.M for every size, and
 * the loader size goes through toLoaderSize.
 */
@Composable
private fun Content(
    graphicType: StateItem.GraphicType,
    title: String,
    description: TextData,
    size: StateItem.Size,
    onTagClick: ((Int) -> Unit)?,
) {
    val paddings = getContentSpacing(size, graphicType)
    val textStyles = getTextStyles(size)

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Every branch uses the same "StateItemGraphic" tag, so tests can find the graphic
        // whatever its type.
        when (graphicType) {
            is StateItem.GraphicType.Image -> {
                // Square box from getGraphicSize with a 1:1 ratio, for example 240.dp by 240.dp at
                // size L.
                Image(
                    image = graphicType.image,
                    modifier = Modifier
                        .size(getGraphicSize(size))
                        .testTag("StateItemGraphic"),
                    ratio = Image.Ratio.RATIO_1_1,
                )
            }

            is StateItem.GraphicType.Icon -> IconNew(
                icon = graphicType.icon,
                size = IconNew.Size.M,
                modifier = Modifier.testTag("StateItemGraphic"),
                color = graphicType.color,
            )

            is StateItem.GraphicType.Loader -> LoaderNew(
                size = size.toLoaderSize(),
                modifier = Modifier.testTag("StateItemGraphic"),
            )
        }

        // The first element of the pair is the gap from graphic to title. At size L it is spacingL
        // for an Icon or Loader and spacingM for an Image.
        Spacer(modifier = Modifier.height(paddings.first))

        Text(
            text = title,
            style = textStyles.first,
            modifier = Modifier.testTag("StateItemTitle"),
            color = AppTheme.tokensNew.text.primary,
            textAlign = TextAlign.Center,
        )

        // The second element is the gap from title to description. It depends only on size:
        // spacingXxs for S and M, spacingS for L.
        Spacer(modifier = Modifier.height(paddings.second))

        // The description is TextData rather than a String, so it can carry tagged spans. Tag
        // clicks report an Int to the onTagClick that StateItem passed through unchanged, and that
        // callback may be null.
        TextDecorated(
            text = description,
            activeColor = AppTheme.tokensNew.text.secondary,
            style = textStyles.second,
            modifier = Modifier.testTag("StateItemDescription"),
            onTagClick = onTagClick,
            align = TextAlign.Center,
        )
    }
}

/**
 * Places the given buttons side by side, first then second, spaced by getButtonSpacing. If only
 * one button is present, the Row has a single child and no gap appears.
 */
@Composable
private fun Buttons(
    firstButton: StateItem.Button?,
    secondButton: StateItem.Button?,
    size: StateItem.Size
) {
    val buttonSpacing = getButtonSpacing(size)

    Row(
        horizontalArrangement = Arrangement.spacedBy(buttonSpacing),
        verticalAlignment = Alignment.Top,
    ) {
        // Both buttons share one size derived from the item size, so they always match each other.
        val buttonSize = size.toButtonSize()
        if (firstButton != null) {
            ButtonNew(
                text = firstButton.text,
                style = firstButton.style,
                size = buttonSize,
                onClick = firstButton.onClick,
                modifier = Modifier.testTag("StateItemFirstButton"),
                state = firstButton.state,
                iconMode = firstButton.iconMode
            )
        }
        if (secondButton != null) {
            ButtonNew(
                text = secondButton.text,
                style = secondButton.style,
                size = buttonSize,
                onClick = secondButton.onClick,
                modifier = Modifier.testTag("StateItemSecondButton"),
                state = secondButton.state,
                iconMode = secondButton.iconMode
            )
        }
    }
}

/**
 * Maps S, M and L one to one onto the button sizes of the same name.
 */
private fun StateItem.Size.toButtonSize() = when (this) {
    StateItem.Size.S -> ButtonNew.Size.S
    StateItem.Size.M -> ButtonNew.Size.M
    StateItem.Size.L -> ButtonNew.Size.L
}

/**
 * This function is composable because it reads AppTheme.dimens. At every size the Image gap is one
 * step above the Icon/Loader gap: S gives spacingM or spacingL, M gives spacingL or spacingXl, and
 * L gives spacingXl or spacingXxl.
 */
@Composable
private fun getElementsSpacing(
    size: StateItem.Size,
    type: StateItem.GraphicType
): Dp {
    return when (size) {
        StateItem.Size.S -> {
            when (type) {
                is StateItem.GraphicType.Icon, is StateItem.GraphicType.Loader -> AppTheme.dimens.spacingM
                is StateItem.GraphicType.Image -> AppTheme.dimens.spacingL
            }
        }

        StateItem.Size.M -> {
            when (type) {
                is StateItem.GraphicType.Icon, is StateItem.GraphicType.Loader -> AppTheme.dimens.spacingL
                is StateItem.GraphicType.Image -> AppTheme.dimens.spacingXl
            }
        }

        StateItem.Size.L -> {
            when (type) {
                is StateItem.GraphicType.Icon, is StateItem.GraphicType.Loader -> AppTheme.dimens.spacingXl
                is StateItem.GraphicType.Image -> AppTheme.dimens.spacingXxl
            }
        }
    }
}

/**
 * Returns the pair (graphic-to-title, title-to-description). An Image gets a smaller first gap
 * than an Icon or Loader at the same size. For example, S with an Icon gives (spacingS,
 * spacingXxs), and S with an Image gives (spacingXs, spacingXxs).
 */
@Composable
private fun getContentSpacing(
    size: StateItem.Size,
    type: StateItem.GraphicType
): Pair<Dp, Dp> {
    return when (size) {
        StateItem.Size.S -> {
            when (type) {
                is StateItem.GraphicType.Icon, is StateItem.GraphicType.Loader ->
                    AppTheme.dimens.spacingS to AppTheme.dimens.spacingXxs
                is StateItem.GraphicType.Image -> AppTheme.dimens.spacingXs to AppTheme.dimens.spacingXxs
            }

        }

        StateItem.Size.M -> {
            when (type) {
                is StateItem.GraphicType.Icon, is StateItem.GraphicType.Loader ->
                    AppTheme.dimens.spacingM to AppTheme.dimens.spacingXxs
                is StateItem.GraphicType.Image -> AppTheme.dimens.spacingS to AppTheme.dimens.spacingXxs
            }
        }

        StateItem.Size.L -> {
            when (type) {
                is StateItem.GraphicType.Icon, is StateItem.GraphicType.Loader ->
                    AppTheme.dimens.spacingL to AppTheme.dimens.spacingS
                is StateItem.GraphicType.Image -> AppTheme.dimens.spacingM to AppTheme.dimens.spacingS
            }
        }
    }
}

/**
 * Size S uses spacingS between buttons, while M and L share spacingM.
 */
@Composable
private fun getButtonSpacing(size: StateItem.Size) = when (size) {
    StateItem.Size.S -> AppTheme.dimens.spacingS
    StateItem.Size.M, StateItem.Size.L -> AppTheme.dimens.spacingM
}

/**
 * Only two loader sizes are used here: S and M both map to LoaderNew.Size.M.
 */
private fun StateItem.Size.toLoaderSize() = when (this) {
    StateItem.Size.S, StateItem.Size.M -> LoaderNew.Size.M
    StateItem.Size.L -> LoaderNew.Size.L
}

/**
 * Fixed edge lengths apply only to the Image graphic: 64, 128 and 240 dp for S, M and L.
 */
private fun getGraphicSize(size: StateItem.Size) = when (size) {
    StateItem.Size.S -> 64.dp
    StateItem.Size.M -> 128.dp
    StateItem.Size.L -> 240.dp
}

/**
 * Returns the pair (title style, description style). Sizes M and L share bodyMedium and differ
 * only in the headline style.
 */
@Composable
private fun getTextStyles(size: StateItem.Size): Pair<TextStyle, TextStyle> {
    val tokens = AppTheme.typographyNew
    return when (size) {
        StateItem.Size.S -> tokens.headlineSmall to tokens.bodySmall
        StateItem.Size.M -> tokens.headlineMedium to tokens.bodyMedium
        StateItem.Size.L -> tokens.headlineLarge to tokens.bodyMedium
    }
}

/**
 * Each remembered input or variant feeds one StateItem parameter, and the variants block registers
 * the matching control in PreviewBox. Null text inputs fall back to an empty string. Graphic types
 * are labelled by class simple name, and the null button option is labelled "None". A tag click
 * shows a toast with the tag's Int. The trailing lambda hands StateItemSkeleton to PreviewBox.
 */
@Composable
@Preview
internal fun StateItemPreview() {
    val titleInput = rememberText("Title")
    val descriptionInput = rememberText("Description")
    val sizeVariants = rememberVariants(*StateItem.Size.entries.toTypedArray())
    val slotVariants = rememberSlot(58.dp.slotSize(32.dp))
    val graphicTypeVariants = rememberVariants(
        StateItem.GraphicType.Image(ProfitImageType.Res(R.drawable.preview_image)),
        StateItem.GraphicType.Icon(ProfitIcons.Add.icon),
        StateItem.GraphicType.Loader,
    ) { it::class.simpleName.orEmpty() }
    val firstButtonVariants = rememberVariants(
        null,
        StateItem.Button("Button", ButtonNew.Style.SECONDARY, {}),
    ) { it?.text ?: "None" }
    val secondButtonVariants = rememberVariants(
        null,
        StateItem.Button("Button", ButtonNew.Style.PRIMARY, {}),
    ) { it?.text ?: "None" }

    PreviewBox(
        content = { helper, modifier ->
            StateItem(
                graphicType = graphicTypeVariants.value,
                title = titleInput.value ?: "",
                description = (descriptionInput.value ?: "").toTextData(),
                size = sizeVariants.value,
                firstButton = firstButtonVariants.value,
                secondButton = secondButtonVariants.value,
                slot = with(helper) { slotVariants.slot() },
                onTagClick = { helper.showToast("Clicked tag: $it") },
                modifier = modifier,
            )
        },
        variants = {
            it.Input(label = "Title", textInput = titleInput)
            it.Input(label = "Description", textInput = descriptionInput)
            it.Variant(label = "GraphicType", variants = graphicTypeVariants)
            it.Variant(label = "Size", variants = sizeVariants)
            it.Variant(label = "First Button", variants = firstButtonVariants)
            it.Variant(label = "Second Button", variants = secondButtonVariants)
            it.Variant(label = "Slot", variants = slotVariants)
        },
    ) { StateItemSkeleton(it) }
}

/**
 * Proportions match a size M item with an Image graphic. The spacingS and spacingXxs gaps equal
 * getContentSpacing(M, Image), and headlineMedium and bodyMedium equal getTextStyles(M).
 */
@Composable
public fun StateItemSkeleton(
    modifier: Modifier = Modifier,
) {
    // IntrinsicSize.Min sizes the column to its children's minimum intrinsic width. The
    // fillMaxWidth skeleton bars then stretch to that width instead of widening the column.
    Column(
        modifier = modifier
            .width(IntrinsicSize.Min)
            .testTag("StateItemSkeleton"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ImageSkeleton()
        Spacer(modifier = Modifier.height(AppTheme.dimens.spacingS))
        Skeleton(AppTheme.typographyNew.headlineMedium, Modifier.fillMaxWidth())
        Spacer(modifier = Modifier.height(AppTheme.dimens.spacingXxs))
        Skeleton(AppTheme.typographyNew.bodyMedium, Modifier.fillMaxWidth())
    }
}
