/*
 * Renders an interactive preview of TextInteractive over a marked-up sample string whose text,
 * typography, color and enabled flag can be switched. Each setting lives in a remembered holder:
 * the content block reads the holders' values, and the variants block hands the same holders to
 * the preview controls. The bold, dashed and underline tags get click handlers that show a toast
 * naming the tag.
 */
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

object ComposableSingletons {
    /**
     * Preview body; the sample markup mixes underline, dashed, bold and link tags so each
     * decoration shows at once.
     */
    private val lambda: @Composable () -> Unit = {
        val text = rememberText("start <u>under</u> mid <d>dash</d> end <b>bold</b> <a href=\"https://www.broker.example/\">Href</a>")
        val enabled = rememberVariants(true, false)
        val typography = with(Theme.typography) {
            // Each pair couples a Theme.typography style with a label; since typography.value is
            // passed as style, the holder yields the style element of the chosen pair.
            rememberPairVariants(
                bodyLarge to "Body_L_Regular",
                bodyMedium to "Body_M_Regular",
                bodySmall to "Caption_M_Regular",
                labelSmall to "Caption_S_Regular",
                displayLarge to "Heading_XL_Regular",
                titleLarge to "Heading_L_Regular",
                titleMedium to "Heading_M_Regular",
                bodyLargeBold to "Heading_XS_Bold",
            )
        }
        val color = with(Theme.tokens) {
            // Only the enabled shade of each onSurface token is listed; these are exactly the
            // values getDashColors matches on, so none of them falls to its single-color fallback.
            rememberPairVariants(
                onSurfaceStrong.enabled to "strong",
                onSurfaceMedium.enabled to "medium",
                onSurfaceWeak.enabled to "weak",
                onSurfacePrimary.enabled to "primary",
                onSurfaceInfo.enabled to "info",
                onSurfaceSuccess.enabled to "success",
                onSurfaceWarning.enabled to "warning",
                onSurfaceDanger.enabled to "danger",
                onSurfaceInverted.enabled to "inverted",
            )
        }
        PreviewBox(
            content = { modifier ->
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(120.dp)
                        .clickableDebounced { }
                ) {
                    // A null text holder becomes an empty string before the tags are parsed and
                    // configured.
                    TextInteractive(
                        text = text.value.orEmpty().rememberDecoratedConfig {
                            // The value passed to each handler is shown in the toast text after
                            // the tag name.
                            DecoratableString.Tag.BOLD.configure { showToast("Clicked BOLD! $it") }
                            DecoratableString.Tag.DASHED.configure { showToast("Clicked DASHED! $it") }
                            DecoratableString.Tag.UNDERLINE.configure { showToast("Clicked UNDERLINE! $it") }
                        },
                        style = typography.value,
                        modifier = modifier,
                        enabled = enabled.value,
                        colorEnabled = color.value,
                    )
                }
            },
            variants = {
                showTextInput("Text", text)
                showVariants("Typography", typography)
                showVariants("Color", color)
                showVariants("Enabled", enabled)
            },
        )
    }
}
