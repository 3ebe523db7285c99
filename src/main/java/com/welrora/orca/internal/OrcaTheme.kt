/*
 * Resolves a flavor's colour, font and layout settings into Compose values and exposes them to
 * every composable below the OrcaTheme function. The function first turns the flavor's colours for
 * the current light or dark system setting into a ComposeColors. It then derives the text styles
 * from those colours and provides all three through static composition locals. The OrcaTheme
 * object's getters read those locals, so they work only inside content passed to the function.
 * Resource colours are looked up with colorResource during composition, which is why the colour
 * helpers are composable while the font helpers are plain functions.
 */
package com.welrora.orca.internal

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.welrora.orca.core.flavor.OrcaColors
import com.welrora.orca.core.flavor.OrcaFlavor
import com.welrora.orca.core.flavor.OrcaFonts

/**
 * Static locals: reading one outside an OrcaTheme call runs the default factory and throws. A
 * changed value recomposes the whole provided subtree rather than only the places that read it.
 */
private val LocalOrcaColors = staticCompositionLocalOf<ComposeColors> { error("OrcaTheme is not set") }
private val LocalOrcaTypography = staticCompositionLocalOf<OrcaTypography> { error("OrcaTheme is not set") }
private val LocalOrcaLayouts = staticCompositionLocalOf<ComposeLayouts> { error("OrcaTheme is not set") }

/**
 * The colours, text styles and sizes of the SDK's screens, as the product's flavor sets them.
 */
internal object OrcaTheme {
    /**
     * Each getter returns the value provided by the nearest enclosing OrcaTheme call; it only
     * reads, hence ReadOnlyComposable.
     */
    val colors: ComposeColors
        @Composable @ReadOnlyComposable get() = LocalOrcaColors.current

    val typography: OrcaTypography
        @Composable @ReadOnlyComposable get() = LocalOrcaTypography.current

    val layouts: ComposeLayouts
        @Composable @ReadOnlyComposable get() = LocalOrcaLayouts.current
}

/**
 * Applies [flavor] to [content]: its dark colours in the system's dark theme, its light ones
 * otherwise.
 */
@Composable
internal fun OrcaTheme(flavor: OrcaFlavor, content: @Composable () -> Unit) {
    // isSystemInDarkTheme is read during composition, so switching the system theme recomposes and
    // picks the flavor's other colour set; for example, dark mode calls flavor.colors(true).
    val colors = flavor.colors(isSystemInDarkTheme()).toComposeColors()
    // Colours are built first because the typography takes them: each text style's colour comes
    // from this same ComposeColors, so text follows the light or dark choice too.
    CompositionLocalProvider(
        LocalOrcaColors provides colors,
        LocalOrcaTypography provides flavor.fonts.toTypography(colors),
        LocalOrcaLayouts provides flavor.layouts.toComposeLayouts(),
        content = content,
    )
}

/**
 * A resource colour is resolved through the current context's resources during composition; an int
 * colour is used as the ARGB value it holds.
 */
@Composable
private fun OrcaColors.OrcaColor.toColor(): Color = when (this) {
    is OrcaColors.OrcaColor.FromRes -> colorResource(id)
    is OrcaColors.OrcaColor.FromInt -> Color(argb)
}

@Composable
private fun OrcaColors.ButtonColors.toStyle() = ButtonStyleColors(content.toColor(), background.toColor(), border.toColor())

@Composable
private fun OrcaColors.toComposeColors(): ComposeColors {
    // Primary, accent and dark are converted once and reused: primary also becomes the NFC scanner
    // icon, accent the graphic caution colour and dark the icon colour.
    val primary = palette.primary.toColor()
    val accent = palette.accent.toColor()
    val dark = palette.dark.toColor()
    // Several slots share one source. screen.text fills the screen text and both box content and
    // box text. scanner.maskSuccess and maskWarning fill the graphic colours and the mask corners,
    // and palette.darkSoft fills the screen surface and the spinner background. The input field's
    // error colour is also the graphic danger colour. scannerOverlay replaces the overlay colour's
    // alpha with 0.6, so an opaque overlay is drawn at 60%.
    return ComposeColors(
        primary = primary,
        accent = accent,
        buttons = ButtonColors2(
            primary = buttons.primary.toStyle(),
            secondary = buttons.secondary.toStyle(),
            link = buttons.link.toStyle(),
            scanner = scanner.button.toStyle(),
            disabled = buttons.disabled.toStyle(),
            icon = buttons.icon.toColor(),
            progress = buttons.progress.toColor(),
        ),
        screen = ScreenColors(
            background = screen.background.toColor(),
            surface = palette.darkSoft.toColor(),
            title = screen.title.toColor(),
            text = screen.text.toColor(),
            secondaryText = screen.secondaryText.toColor(),
            divider = screen.divider.toColor(),
        ),
        box = OrcaBoxColors(
            background = screen.box.background.toColor(),
            border = screen.box.border.toColor(),
            divider = screen.box.divider.toColor(),
            title = screen.box.title.toColor(),
            content = screen.text.toColor(),
            text = screen.text.toColor(),
            icon = screen.box.icon.toColor(),
        ),
        hint = OrcaHintColors(hint.text.toColor(), hint.background.toColor(), hint.border.toColor()),
        inputField = InputFieldColors(
            text = inputField.text.toColor(),
            placeholder = inputField.placeholder.toColor(),
            label = inputField.label.toColor(),
            hint = inputField.hint.toColor(),
            border = inputField.border.toColor(),
            focusedBorder = inputField.focusedBorder.toColor(),
            error = inputField.error.toColor(),
            background = inputField.background.toColor(),
            disabledText = inputField.disabledText.toColor(),
            disabledBackground = inputField.disabledBackground.toColor(),
            disabledBorder = inputField.disabledBorder.toColor(),
        ),
        popup = PopupColors(popup.background.toColor(), popup.title.toColor(), popup.body.toColor()),
        scanner = ScannerColors(scanner.background.toColor(), scanner.overlay.toColor(), scanner.text.toColor()),
        nfcScanner = NfcScannerColors(scanner.background.toColor(), scanner.text.toColor(), primary),
        graphic = GraphicColors(
            primary = graphic.primary.toColor(),
            neutral = graphic.secondary.toColor(),
            success = scanner.maskSuccess.toColor(),
            warning = scanner.maskWarning.toColor(),
            caution = accent,
            danger = inputField.error.toColor(),
        ),
        animationQuaternary = animation.tertiary.toColor(),
        scannerOverlay = scanner.overlay.toColor().copy(alpha = 0.6f),
        scannerBackground = scanner.background.toColor(),
        maskCornersSuccess = scanner.maskSuccess.toColor(),
        maskCornersWarning = scanner.maskWarning.toColor(),
        spinnerBackgroundColor = palette.darkSoft.toColor(),
        iconColor = dark,
        animationColors = AnimationColors(animation.primary.toColor(), animation.secondary.toColor(), animation.tertiary.toColor()),
        pagerDotUnselectedColor = palette.darkLighter.toColor(),
        isLight = palette.isLight,
    )
}

/** The flavor's font for a kind of text, or the SDK's own font at [defaultSize] sp. */
private fun OrcaFonts.Font?.toStyle(color: Color, defaultSize: Int, weight: FontWeight = FontWeight.Normal) = when (this) {
    is OrcaFonts.Font.FromFontRes -> TextStyle(fontFamily = FontFamily(Font(id)), fontSize = size.sp, color = color)
    // Only this branch uses the weight argument; a flavor font keeps its own size, and no weight
    // is set for it. For example, a missing screenHeader font gives 24 sp bold in the screen title
    // colour.
    null -> TextStyle(fontSize = defaultSize.sp, fontWeight = weight, color = color)
}

/**
 * Colours come from the already resolved ComposeColors, so a style's colour matches the element it
 * labels, such as button text in that button's content colour. hintText has no flavor font and is
 * always 12 sp in the hint text colour.
 */
private fun OrcaFonts.toTypography(colors: ComposeColors): OrcaTypography {
    val title = colors.screen.title
    val text = colors.screen.text
    return OrcaTypography(
        screenHeader = screenHeader.toStyle(title, 24, FontWeight.Bold),
        screenTitle = screenTitle.toStyle(title, 20, FontWeight.Bold),
        screenMessage = screenMessage.toStyle(text, 14),
        popupHeader = popupHeader.toStyle(colors.popup.title, 20, FontWeight.Bold),
        popupMessage = popupMessage.toStyle(colors.popup.body, 14),
        popupTitle = popupTitle.toStyle(colors.popup.title, 16, FontWeight.Bold),
        primaryButton = primaryButton.toStyle(colors.buttons.primary.content, 14, FontWeight.Bold),
        secondaryButton = secondaryButton.toStyle(colors.buttons.secondary.content, 14, FontWeight.Bold),
        inputField = inputField.toStyle(colors.inputField.text, 16),
        inputFieldPlaceholder = inputFieldPlaceholder.toStyle(colors.inputField.placeholder, 16),
        inputFieldTitle = inputFieldTitle.toStyle(colors.inputField.label, 12),
        inputFieldStatus = inputFieldStatus.toStyle(colors.inputField.error, 12),
        scannerInstructionText = scannerInstructionText.toStyle(colors.scanner.text, 16, FontWeight.Bold),
        nfcScannerInstructionText = nfcScannerInstructionText.toStyle(colors.nfcScanner.text, 16),
        confirmationScreenTitle = confirmationScreenTitle.toStyle(title, 20, FontWeight.Bold),
        confirmationScreenCheckpoints = confirmationScreenCheckpoints.toStyle(text, 14),
        tableElementTitle = tableElementTitle.toStyle(title, 14, FontWeight.Bold),
        tableElementDescription = tableElementDescription.toStyle(text, 12),
        instructionsLink = instructionsLink.toStyle(colors.primary, 14, FontWeight.Bold),
        hintText = TextStyle(fontSize = 12.sp, color = colors.hint.textColor),
    )
}
