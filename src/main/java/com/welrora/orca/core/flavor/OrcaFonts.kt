package com.welrora.orca.core.flavor

import androidx.annotation.FontRes

/**
 * The fonts of the SDK's texts, one per kind of text; null keeps the SDK's own font.
 */
class OrcaFonts(
    val screenHeader: Font? = null,
    val screenTitle: Font? = null,
    val screenMessage: Font? = null,
    val popupHeader: Font? = null,
    val popupMessage: Font? = null,
    val popupTitle: Font? = null,
    val primaryButton: Font? = null,
    val secondaryButton: Font? = null,
    val inputField: Font? = null,
    val inputFieldPlaceholder: Font? = null,
    val inputFieldTitle: Font? = null,
    val inputFieldStatus: Font? = null,
    val scannerInstructionText: Font? = null,
    val nfcScannerInstructionText: Font? = null,
    val confirmationScreenTitle: Font? = null,
    val confirmationScreenCheckpoints: Font? = null,
    val tableElementTitle: Font? = null,
    val tableElementDescription: Font? = null,
    val instructionsLink: Font? = null,
) {
    sealed class Font(val size: Int) {
        class FromFontRes(@FontRes val id: Int, size: Int = BASE_FONT_SIZE) : Font(size)
    }

    companion object {
        /** The size, in sp, of body text. */
        const val BASE_FONT_SIZE: Int = 14
    }
}
