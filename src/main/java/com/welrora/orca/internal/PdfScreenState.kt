package com.welrora.orca.internal

import androidx.compose.ui.graphics.ImageBitmap

/**
 * State of the PDF screen.
 *
 * @param title Title text.
 * @param pdfPages Pages of the PDF content to be displayed.
 * @param closeButtonText Text resource for the close button.
 */
internal data class PdfScreenState(
    val title: String,
    val pdfPages: List<ImageBitmap>,
    val closeButtonText: TextResource,
) : ScreenState2
