package com.pelvonex.designsystem.profit2.utils.text

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.pelvonex.designsystem.profit2.foundation.Theme
import com.pelvonex.designsystem.profit2.utils.modifiers.clickableDebounced
import com.pelvonex.designsystem.profit2.utils.preview.PreviewBox
import com.pelvonex.designsystem.profit2.utils.preview.rememberPairVariants
import com.pelvonex.designsystem.profit2.utils.preview.rememberText
import com.pelvonex.designsystem.profit2.utils.preview.rememberVariants

/**
 * Holds the interactive preview of TextInteractive, so the composable lambda is built once and
 * kept in this object.
 */
object ComposableSingletons {
    /**
     * The sample text mixes several tags so each decoration can be tried at once. The text,
     * typography, color and enabled state are all switchable from the settings panel.
     */
    private val lambda: @Composable () -> Unit = {
        val text = rememberText(value = "start <u>under</u> mid <d>dash</d> end <b>bold</b> <a href=\"https://www.broker.example/\">Href</a>")
        val enabled = rememberVariants(values = arrayOf(true, false))
        val typography = with(Theme.typography) {
            // The string in each pair is only the label shown in the settings picker.
            rememberPairVariants(
                bodyLRegular to "Body_L_Regular",
                bodyMRegular to "Body_M_Regular",
                captionMRegular to "Caption_M_Regular",
                captionSRegular to "Caption_S_Regular",
                headingXLRegular to "Heading_XL_Regular",
                headingLRegular to "Heading_L_Regular",
                headingMRegular to "Heading_M_Regular",
                headingXSBold to "Heading_XS_Bold",
            )
        }
        val color = with(Theme.getTokens().text) {
            // These are the same nine text tokens that getDashColors matches, so each choice gets
            // its own dash palette instead of the single-color fallback.
            rememberPairVariants(
                strong to "strong",
                medium to "medium",
                weak to "weak",
                primary to "primary",
                info to "info",
                success to "success",
                warning to "warning",
                danger to "danger",
                inverted to "inverted",
            )
        }
        PreviewBox(
            preview = { modifier ->
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(120.dp)
                        .clickableDebounced { }
                ) {
                    // Cleared input arrives as null and is passed on as empty text. Each
                    // configured tag's handler shows a toast naming the tag and the value it
                    // received.
                    TextInteractive(
                        text = rememberDecoratedConfig(
                            value = text.value.orEmpty(),
                            configure = {
                                configure(DecoratableString.Tag.BOLD) { this@PreviewBox.showToast(text = "Clicked BOLD! $it") }
                                configure(DecoratableString.Tag.DASHED) { this@PreviewBox.showToast(text = "Clicked DASHED! $it") }
                                configure(DecoratableString.Tag.UNDERLINE) { this@PreviewBox.showToast(text = "Clicked UNDERLINE! $it") }
                            }
                        ),
                        typography = typography.value,
                        modifier = modifier,
                        enabled = enabled.value,
                        color = color.value,
                    )
                }
            },
            settings = {
                showTextInput(name = "Text", text = text)
                showVariants(name = "Typography", variants = typography)
                showVariants(name = "Color", variants = color)
                showVariants("Enabled", enabled)
            },
        )
    }
}
