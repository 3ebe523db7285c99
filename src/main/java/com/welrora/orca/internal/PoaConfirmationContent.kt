/*
 * Compose UI for confirming a picked proof-of-address document and for viewing it enlarged.
 * PoaConfirmationLayout turns the DocumentContent into one Bitmap, either the photo itself or the
 * first rendered page of a PDF. It draws that bitmap in a rounded highlight box among the message,
 * note, reference and hint texts, with continue and retake buttons in the footer. Tapping the
 * preview hands the same Bitmap to onZoomClicked. MagnificationContent then draws a
 * Magnification's image full screen on black, with a close button that calls onClose.
 */
package com.welrora.orca.internal

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import java.io.File
import java.net.URI

/**
 * What a confirmation screen previews: a photo, or a PDF shown by its first page.
 */
internal sealed interface DocumentContent {
    data class Image(val bitmap: Bitmap) : DocumentContent
    /**
     * The layout converts source with File(URI), which accepts only an absolute, hierarchical file
     * URI and throws IllegalArgumentException for anything else.
     */
    data class Pdf(val source: URI) : DocumentContent
}

/**
 * The confirmation of a picked document: its preview on a highlighted background, the texts
 * around it and the continue and retake buttons. Tapping the preview calls [onZoomClicked] with
 * the bitmap shown.
 */
@Composable
internal fun PoaConfirmationLayout(
    title: String,
    document: DocumentContent,
    supportText: String,
    noteText: String,
    continueText: String,
    reference: String,
    hintText: String,
    backgroundHighlightColor: Color,
    onContinueClicked: () -> Unit,
    onRetakeClicked: () -> Unit,
    onZoomClicked: (Bitmap) -> Unit,
) {
    val context = LocalContext.current
    // The PDF's first page is rendered once per document.
    val preview = remember(document) {
        // The preview is keyed on document, so an unequal DocumentContent recomputes it and an
        // equal one reuses it across recompositions. For a PDF, loadItems gets the file path and
        // first() takes page one. If no pages come back, first() throws NoSuchElementException.
        // The calculation runs during composition.
        when (document) {
            is DocumentContent.Image -> document.bitmap
            is DocumentContent.Pdf -> PdfPageRenderer(context).loadItems(File(document.source).path).first()
        }
    }
    OrcaScreen(
        screenName = "poa_confirmation",
        title = title,
        body = {
            Text(
                text = supportText,
                modifier = Modifier.fillMaxWidth().tag("messageView"),
                style = OrcaTheme.typography.screenMessage,
                textAlign = TextAlign.Center,
            )
            Spacer(Modifier.height(16.dp))
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(backgroundHighlightColor, RoundedCornerShape(OrcaTheme.layouts.cornerRadius))
                    .padding(16.dp),
                contentAlignment = Alignment.Center,
            ) {
                // contentDescription is null, so accessibility services skip the preview. Fit
                // keeps the whole photo or page inside the padded box. The click passes the Bitmap
                // itself rather than the ImageBitmap wrapper.
                Image(
                    bitmap = preview.asImageBitmap(),
                    contentDescription = null,
                    modifier = Modifier
                        .tag("illustrationView")
                        .clickable { onZoomClicked(preview) },
                    contentScale = ContentScale.Fit,
                )
            }
            Spacer(Modifier.height(16.dp))
            Text(text = noteText, style = OrcaTheme.typography.tableElementTitle, color = OrcaTheme.colors.screen.title)
            Spacer(Modifier.height(8.dp))
            Text(text = reference, style = OrcaTheme.typography.tableElementDescription, color = OrcaTheme.colors.screen.secondaryText)
            Spacer(Modifier.height(16.dp))
            CaptionText(text = hintText)
        },
        footer = {
            primaryButton(text = continueText, onClick = { onContinueClicked() })
            CancelButtonWithIntent(UxIntent.Retry(), onClick = { onRetakeClicked() })
        },
    )
}

/**
 * The image of [magnification] filling the screen, with a close button.
 */
@Composable
internal fun MagnificationContent(magnification: Magnification, onClose: () -> Unit) {
    // With ContentScale.Fit, the black background shows as bars wherever the image's aspect ratio
    // differs from the screen's.
    Box(modifier = Modifier.fillMaxSize().background(Color.Black)) {
        Image(
            bitmap = magnification.image,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Fit,
        )
        // The button is declared after the image in the Box, so it is drawn above it in the
        // top-end corner.
        IconButton(modifier = Modifier.align(Alignment.TopEnd).padding(8.dp).tag("closeButton"), onClick = onClose) {
            Icon(Icons.Filled.Close, contentDescription = null, tint = Color.White)
        }
    }
}
