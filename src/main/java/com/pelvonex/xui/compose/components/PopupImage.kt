/*
 * Lays out a popup body from a PopupImageViewState: a centered title and paragraphs, a cropped
 * image, then a buttons area, all inside one padded, vertically scrolling column. PopupImage is
 * the public entry and hands its view state and modifier straight to PopupImageContent, which the
 * preview also calls directly. Data flows one way from the view state into the layout, and the
 * popup keeps no state of its own besides the scroll position. The buttons area is chosen by
 * PopupTextButtonsContent from the PopupImageButtons variant, so one popup layout serves one
 * button, several buttons, or none.
 */
package com.pelvonex.xui.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.components.PopupTextParagraph
import com.pelvonex.designsystem.profit.components.PopupTextParagraphViewState
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.xui.R
import com.pelvonex.xui.compose.AppThemePreview
import kotlinx.collections.immutable.persistentListOf

/**
 * Only the caller's modifier reaches the outer padded column, so size or placement set here wraps
 * the popup's own insets.
 */
@Composable
public fun PopupImage(
    viewState: PopupImageViewState,
    modifier: Modifier = Modifier
) {
    PopupImageContent(viewState, modifier)
}

@Composable
private fun PopupImageContent(
    state: PopupImageViewState,
    modifier: Modifier = Modifier
) {
    // The top inset uses popupTopPadding while bottom and sides use popupPadding. sectionSpacing
    // only matters once this column holds more than one child.
    Column(
        modifier = modifier
            .height(IntrinsicSize.Min)
            .padding(top = AppTheme.dimens.popupTopPadding, bottom = AppTheme.dimens.popupPadding)
            .padding(horizontal = AppTheme.dimens.popupPadding),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.sectionSpacing),
        horizontalAlignment = Alignment.Start
    ) {
        // The title, paragraphs, image and buttons all sit in this scrolling column, so long text
        // scrolls the buttons down with it instead of pinning them. The scroll position is kept
        // across recompositions.
        Column(
            modifier = Modifier
                .height(IntrinsicSize.Min)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.itemSpacing),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Title and paragraphs are grouped so itemSpacing also falls between them. With three
            // paragraphs there are four children and three gaps.
            Column(
                verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.itemSpacing),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = state.title,
                    color = AppTheme.tokens.textPrimary,
                    style = AppTheme.typography.title
                )
                // An empty paragraph list leaves only the title in this group. Each paragraph
                // fills the width, so its own text alignment decides where it sits.
                state.paragraphs.forEach {
                    PopupTextParagraph(
                        viewState = it,
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            }
            // The padding comes after the height, so popupTopPadding is taken from inside
            // imageSize. With the 190.dp default, the picture gets 190.dp minus popupTopPadding.
            // Crop fills that box and cuts off whatever overflows.
            GlideImage(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(state.imageSize)
                    .padding(top = AppTheme.dimens.popupTopPadding),
                imageModel = { state.imageRes },
                imageOptions = ImageOptions(contentScale = ContentScale.Crop)
            )

            // The buttons come after the image in the same scroll column. They get the full width,
            // and each variant passes it on in its own way.
            PopupTextButtonsContent(
                state = state.buttons,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

@Composable
private fun PopupTextButtonsContent(
    state: PopupImageButtons,
    modifier: Modifier
) {

    // Only the buttons variant picks what is drawn. The Hide case adds nothing below the image.
    when (state) {
        is PopupImageButtons.One -> {
            // Only the text and onClick come from the state. The style is always primary and the
            // button is always enabled.
            ButtonNew(
                text = state.text,
                style = ButtonNew.Style.PRIMARY,
                size = ButtonNew.Size.XL,
                onClick = state.onClick,
                modifier = modifier,
                state = ButtonNew.State.ENABLED
            )
        }

        is PopupImageButtons.More -> {
            // Each entry supplies its own style, enabled state, text and click handler. The size
            // is fixed at XL for every button, so a list of styles stacks into buttons of equal
            // size.
            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.itemSpacing),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                state.data.forEach {
                    ButtonNew(
                        text = it.text,
                        style = it.style,
                        size = ButtonNew.Size.XL,
                        onClick = it.onClick,
                        modifier = Modifier.fillMaxWidth(),
                        state = it.state
                    )
                }
            }
        }

        PopupImageButtons.Hide -> Unit
    }
}

/**
 * Stacks all three button variants 16.dp apart with the same image, to compare them side by side.
 * The preview calls PopupImageContent directly, which bypasses the public wrapper.
 */
@Composable
@Preview
private fun PopupImagePreview() {
    AppThemePreview {
        val primaryButton = PopupImageButtons.One(
            text = "Lorem ipsum foo",
            onClick = {})
        val moreButtons = PopupImageButtons.More(
            persistentListOf(
                PopUpImageButtonsData(
                    text = "Lorem ipsum foo",
                    style = ButtonNew.Style.PRIMARY,
                    state = ButtonNew.State.ENABLED,
                    onClick = {}
                ),
                PopUpImageButtonsData(
                    text = "Lorem ipsum foo",
                    style = ButtonNew.Style.SECONDARY,
                    state = ButtonNew.State.ENABLED,
                    onClick = {}
                ),
                PopUpImageButtonsData(
                    text = "Lorem ipsum foo",
                    style = ButtonNew.Style.GHOST,
                    state = ButtonNew.State.ENABLED,
                    onClick = {}
                )
            )
        )
        val hideButtons = PopupImageButtons.Hide
        Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
            PopupImageContent(
                PopupImageViewState(
                    title = "Lorem ipsum dolor sit amet",
                    paragraphs = persistentListOf(
                        PopupTextParagraphViewState(
                            description = "This is the first paragraph with some text."
                        ),
                        PopupTextParagraphViewState(
                            description = "This is the second paragraph with different style and color."
                        ),
                        PopupTextParagraphViewState(
                            description = "This is the second paragraph with different style and color."
                        )
                    ),
                    imageRes = R.drawable.crypto_image,
                    buttons = primaryButton,
                )
            )
            PopupImageContent(
                PopupImageViewState(
                    title = "Lorem ipsum dolor sit amet",
                    paragraphs = persistentListOf(
                        PopupTextParagraphViewState(
                            description = "This is a paragraph"
                        )
                    ),
                    imageRes = R.drawable.crypto_image,
                    buttons = moreButtons,
                )
            )
            PopupImageContent(
                PopupImageViewState(
                    title = "Lorem ipsum dolor sit amet",
                    paragraphs = persistentListOf(
                        PopupTextParagraphViewState(
                            description = "This is a paragraph"
                        )
                    ),
                    imageRes = R.drawable.crypto_image,
                    buttons = hideButtons,
                )
            )
        }
    }
}
