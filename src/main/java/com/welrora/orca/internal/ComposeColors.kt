/*
 * Holds the complete color set for the Compose UI as one value, grouping single Color entries,
 * nested color groups and a light/dark flag. Equality, hashing and the text form are each written
 * out by hand over every constructor property in declaration order, so instances built from equal
 * parts compare equal and hash alike. A new property has to be added to all three methods to keep
 * that true.
 */
package com.welrora.orca.internal

import androidx.compose.ui.graphics.Color

/**
 * Every property is a read-only val assigned once in the constructor, so the references held never
 * change after construction.
 */
class ComposeColors(
    val primary: Color,
    val accent: Color,
    val buttons: ButtonColors2,

    /**
     * Colors used by UI elements of the screen.
     */
    val screen: ScreenColors,
    val box: OrcaBoxColors,

    /**
     * Colors used for text fields and hint texts.
     */
    val hint: OrcaHintColors,
    val inputField: InputFieldColors,
    val popup: PopupColors,
    val scanner: ScannerColors,
    val nfcScanner: NfcScannerColors,
    val graphic: GraphicColors,
    val animationQuaternary: Color,

    /**
     * A color for the top/bottom mask surrounding the scanner viewfinder.
     */
    val scannerOverlay: Color,
    val scannerBackground: Color,
    val maskCornersSuccess: Color,
    val maskCornersWarning: Color,

    /**
     * A color for the background of spinner loaders.
     */
    val spinnerBackgroundColor: Color,
    val iconColor: Color,
    val animationColors: AnimationColors,
    val pagerDotUnselectedColor: Color,
    val isLight: Boolean,
) {

    /**
     * Compares property by property and stops with false at the first difference. Nested groups
     * such as buttons or screen use their own equals, so this is value equality only as far as
     * those types define it.
     */
    override fun equals(other: Any?): Boolean {
        // The same reference skips all the property checks.
        if (this === other) return true
        // The class is not open, so only ComposeColors instances get past this check, which keeps
        // the comparison symmetric.
        if (other !is ComposeColors) return false

        if (primary != other.primary) return false
        if (accent != other.accent) return false
        if (buttons != other.buttons) return false
        if (screen != other.screen) return false
        if (box != other.box) return false
        if (hint != other.hint) return false
        if (inputField != other.inputField) return false
        if (popup != other.popup) return false
        if (scanner != other.scanner) return false
        if (nfcScanner != other.nfcScanner) return false
        if (graphic != other.graphic) return false
        if (animationQuaternary != other.animationQuaternary) return false
        if (scannerOverlay != other.scannerOverlay) return false
        if (scannerBackground != other.scannerBackground) return false
        if (maskCornersSuccess != other.maskCornersSuccess) return false
        if (maskCornersWarning != other.maskCornersWarning) return false
        if (spinnerBackgroundColor != other.spinnerBackgroundColor) return false
        if (iconColor != other.iconColor) return false
        if (animationColors != other.animationColors) return false
        if (pagerDotUnselectedColor != other.pagerDotUnselectedColor) return false
        if (isLight != other.isLight) return false

        return true
    }

    /**
     * Folds the properties in the same order as equals with the multiply-by-31 scheme, and Int
     * arithmetic wraps on overflow. For example, if primary hashed to 1 and accent to 2, the value
     * after the second step is 31 * 1 + 2 = 33 before buttons is folded in.
     */
    override fun hashCode(): Int {
        var result = primary.hashCode()
        result = 31 * result + accent.hashCode()
        result = 31 * result + buttons.hashCode()
        result = 31 * result + screen.hashCode()
        result = 31 * result + box.hashCode()
        result = 31 * result + hint.hashCode()
        result = 31 * result + inputField.hashCode()
        result = 31 * result + popup.hashCode()
        result = 31 * result + scanner.hashCode()
        result = 31 * result + nfcScanner.hashCode()
        result = 31 * result + graphic.hashCode()
        result = 31 * result + animationQuaternary.hashCode()
        result = 31 * result + scannerOverlay.hashCode()
        result = 31 * result + scannerBackground.hashCode()
        result = 31 * result + maskCornersSuccess.hashCode()
        result = 31 * result + maskCornersWarning.hashCode()
        result = 31 * result + spinnerBackgroundColor.hashCode()
        result = 31 * result + iconColor.hashCode()
        result = 31 * result + animationColors.hashCode()
        result = 31 * result + pagerDotUnselectedColor.hashCode()
        // This step adds the flag's hash to the same earlier value, so two sets that differ only
        // in isLight always end with different hashes.
        result = 31 * result + isLight.hashCode()
        return result
    }

    /**
     * Lists every property as name=value in declaration order, and nested groups render through
     * their own toString.
     */
    override fun toString(): String {
        return "OrcaColors(" +
            "primary=$primary, " +
            "accent=$accent, " +
            "buttons=$buttons, " +
            "screen=$screen, " +
            "box=$box, " +
            "hint=$hint, " +
            "inputField=$inputField, " +
            "popup=$popup, " +
            "scanner=$scanner, " +
            "nfcScanner=$nfcScanner, " +
            "graphic=$graphic, " +
            "animationQuaternary=$animationQuaternary, " +
            "scannerOverlay=$scannerOverlay, " +
            "scannerBackground=$scannerBackground, " +
            "maskCornersSuccess=$maskCornersSuccess, " +
            "maskCornersWarning=$maskCornersWarning, " +
            "spinnerBackgroundColor=$spinnerBackgroundColor, " +
            "iconColor=$iconColor, " +
            "animationColors=$animationColors, " +
            "pagerDotUnselectedColor=$pagerDotUnselectedColor, " +
            "isLight=$isLight" +
            ")"
    }
}
