/*
 * Defines a sample composable that builds a PopupImage with a localized title, two paragraphs and
 * a row of buttons. The lambda lives in a mutable property and is exposed through a read-only
 * getter. Because it calls lokaliseString, it has to run inside ProvideStringFormatter, or the
 * formatter read throws. Paragraph titles are literal text, while descriptions and button labels
 * come from string resources. The buttons use the More variant: a disabled primary and an enabled
 * secondary, both with empty click handlers.
 */
package com.pelvonex.xui.compose.components

import androidx.compose.runtime.Composable
import com.pelvonex.designsystem.profit.components.PopupTextParagraphViewState
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.xui.compose.lokaliseString
import kotlinx.collections.immutable.persistentListOf

@Suppress("ktlint:standard:class-naming")
object ComposableSingletonsPopupImageKt {
    /**
     * Declared as var, so assigning a new lambda changes what lambda returns on its next read.
     */
    var popupImageSample: @Composable () -> Unit = {
        val title = lokaliseString(com.pelvonex.localizations.R.string.Og)
        PopupImage(
            viewState =
                PopupImageViewState(
                    title = title,
                    paragraphs =
                        persistentListOf(
                            PopupTextParagraphViewState(
                                title = "Paragraph 1",
                                description = lokaliseString(com.pelvonex.localizations.R.string.Ng),
                            ),
                            PopupTextParagraphViewState(
                                title = "Paragraph 2",
                                description = lokaliseString(com.pelvonex.localizations.R.string.Ng),
                            ),
                        ),
                    imageRes = com.pelvonex.xui.R.drawable.f,
                    buttons =
                        PopupImageButtons.More(
                            persistentListOf(
                                PopUpImageButtonsData(
                                    text = lokaliseString(com.pelvonex.localizations.R.string.Mg),
                                    style = ButtonNew.Style.PRIMARY,
                                    state = ButtonNew.State.DISABLED,
                                    onClick = {},
                                ),
                                PopUpImageButtonsData(
                                    text = lokaliseString(com.pelvonex.localizations.R.string.R4),
                                    style = ButtonNew.Style.SECONDARY,
                                    state = ButtonNew.State.ENABLED,
                                    onClick = {},
                                ),
                            ),
                        ),
                ),
        )
    }

    /**
     * The getter reads popupImageSample on each access instead of capturing it once.
     */
    @Suppress("ktlint:standard:property-naming")
    val lambda: @Composable () -> Unit
        get() = popupImageSample
}
