/*
 * Two Compose screens for the document scan: an error screen laid out on OrcaScreen, and a
 * full-screen viewer for a captured page. The error screen registers a launcher for the system's
 * picture-preview contract. Only its optional action button launches it, and only a non-null
 * bitmap reaches onImageCaptured. The tag calls name the texts, the action button and the review
 * image. The review screen takes over the system back and hands it to onBack.
 */
package com.welrora.orca.internal

import android.graphics.Bitmap
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * Explains why a captured document was not accepted. [action], when given, offers taking a photo
 * with the system camera instead; the photo goes to [onImageCaptured].
 */
@Composable
internal fun DocumentErrorScreen(
    title: String,
    description: String,
    subtitle: String,
    footer: String,
    action: String?,
    primary: String,
    secondary: String,
    icon: Int,
    onPrimaryButtonClicked: () -> Unit,
    onSecondaryButtonClicked: () -> Unit,
    onImageCaptured: (Bitmap) -> Unit,
) {
    // A cancelled capture returns null and is ignored.
    val cameraLauncher = rememberLauncherForActivityResult(ActivityResultContracts.TakePicturePreview()) { bitmap ->
        bitmap?.let(onImageCaptured)
    }
    // The body stacks the icon, subtitle and description, centred, with fixed 24 and 16 dp gaps.
    // The footer holds the caption, then the primary button, then the cancel button.
    OrcaScreen(
        screenName = "document_scan_error",
        title = title,
        body = {
            Spacer(Modifier.height(24.dp))
            Image(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier.size(72.dp).align(Alignment.CenterHorizontally),
            )
            Spacer(Modifier.height(24.dp))
            Text(
                text = subtitle,
                modifier = Modifier.fillMaxWidth().tag("headerView"),
                style = OrcaTheme.typography.tableElementTitle,
                color = OrcaTheme.colors.screen.title,
                textAlign = TextAlign.Center,
            )
            Spacer(Modifier.height(16.dp))
            Text(
                text = description,
                modifier = Modifier.fillMaxWidth().tag("messageView"),
                style = OrcaTheme.typography.screenMessage,
                textAlign = TextAlign.Center,
            )
            action?.let {
                // With a null action, neither this gap nor the button is drawn, so the description
                // is the body's last element.
                Spacer(Modifier.height(16.dp))
                // launch(null) is used because the preview contract takes no input; the photo
                // comes back through the callback registered above, not here.
                TextButton(
                    modifier = Modifier.align(Alignment.CenterHorizontally).tag("actionButton"),
                    onClick = { cameraLauncher.launch(null) },
                ) {
                    // The button's label is the action text itself, drawn in the accent colour as
                    // a link.
                    Text(text = it, style = OrcaTheme.typography.instructionsLink, color = OrcaTheme.colors.accent)
                }
            }
        },
        footer = {
            CaptionText(text = footer, textAlign = TextAlign.Center)
            Spacer(Modifier.height(16.dp))
            primaryButton(text = primary, onClick = { onPrimaryButtonClicked() })
            CancelButtonWithText(text = secondary, onClick = { onSecondaryButtonClicked() })
        },
    )
}

/**
 * Shows the captured page full screen for review; back calls [onBack].
 */
@Composable
internal fun DocumentReviewScreen(image: Bitmap, onBack: () -> Unit) {
    // While this screen is composed, system back is consumed here and goes to onBack instead of
    // the default back handling.
    BackHandler(onBack = onBack)
    // The black background fills the area the fitted image leaves empty.
    Box(modifier = Modifier.fillMaxSize().background(Color.Black), contentAlignment = Alignment.Center) {
        // ContentScale.Fit keeps the page's aspect ratio, so the whole page stays visible, with
        // black bars on the sides it does not fill.
        Image(
            bitmap = image.asImageBitmap(),
            contentDescription = null,
            modifier = Modifier.fillMaxSize().tag("illustrationView"),
            contentScale = ContentScale.Fit,
        )
    }
}
