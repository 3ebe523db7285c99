package com.welrora.orca.internal

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.welrora.sdk.R

/**
 * Internal representation of the SDK's typography system.
 *
 * This class defines the various TextStyles used across different UI components
 * in the SDK, including headers, texts, buttons, and specialized component texts.
 */
internal data class OrcaTypography(
    val screenHeader: TextStyle,
    val screenTitle: TextStyle,
    val screenMessage: TextStyle,
    val popupHeader: TextStyle,
    val popupMessage: TextStyle,
    val popupTitle: TextStyle,
    val primaryButton: TextStyle,
    val secondaryButton: TextStyle,
    val inputField: TextStyle,
    val inputFieldPlaceholder: TextStyle,
    val inputFieldTitle: TextStyle,
    val inputFieldStatus: TextStyle,
    val scannerInstructionText: TextStyle,
    val nfcScannerInstructionText: TextStyle,
    val confirmationScreenTitle: TextStyle,
    val confirmationScreenCheckpoints: TextStyle,
    val tableElementTitle: TextStyle,
    val tableElementDescription: TextStyle,
    val instructionsLink: TextStyle,
    val hintText: TextStyle
) {
    /**
     * Only the size and color are taken from inputField, with the bundled R.font.b font. Weight,
     * line height, letter spacing and other inputField attributes are not carried over, so
     * changing them in inputField leaves this style unaffected.
     */
    val inputFieldText = TextStyle(
        fontFamily = FontFamily(Font(R.font.b)),
        fontSize = inputField.fontSize,
        color = inputField.color
    )
}
