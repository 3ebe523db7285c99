package com.welrora.orca.internal

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * Fills the screen with [backgroundColor] around the camera, leaving [maskRect] (in root
 * coordinates) clear so the camera shows through it; Rect.Zero leaves no hole.
 */
@Composable
internal fun ScannerBackdrop(
    backgroundColor: Color,
    maskRect: Rect,
    content: @Composable () -> Unit,
) {
    var origin by remember { mutableStateOf(Rect.Zero) }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .onGloballyPositioned { origin = it.boundsInRoot() }
            .drawWithContent {
                val hole = maskRect.translate(-origin.left, -origin.top)
                clipRect(hole.left, hole.top, hole.right, hole.bottom, ClipOp.Difference) {
                    drawRect(backgroundColor)
                }
                drawContent()
            },
    ) {
        content()
    }
}

/**
 * The scanner's instruction title, centred in the scanner text colour; the shutter UI draws it in
 * the larger screen title style.
 */
@Composable
internal fun ScannerTitle(
    modifier: Modifier = Modifier,
    text: String,
    isShutterUIEnabled: Boolean,
) {
    Text(
        modifier = modifier
            .tag("headerView")
            .fillMaxWidth(),
        text = text,
        color = OrcaTheme.colors.scanner.text,
        style = if (isShutterUIEnabled) OrcaTheme.typography.screenTitle else OrcaTheme.typography.scannerInstructionText,
        textAlign = TextAlign.Center,
    )
}

/**
 * The document scanner's layout: [header] on top, [body] taking the free height and [footer] at
 * the bottom, with a close button in the top corner calling [onTrigger]. While [isLoading] a
 * progress indicator covers the body.
 */
@Composable
internal fun ScannerColumnContent(
    isLoading: Boolean,
    modifier: Modifier = Modifier,
    header: @Composable ColumnScope.() -> Unit,
    body: @Composable ColumnScope.() -> Unit,
    footer: @Composable ColumnScope.() -> Unit,
    onTrigger: () -> Unit,
) {
    Box(modifier = modifier) {
        Column(modifier = Modifier.fillMaxSize()) {
            header()
            Box(modifier = Modifier.weight(1f).fillMaxWidth(), contentAlignment = Alignment.Center) {
                Column { body() }
                if (isLoading) {
                    CircularProgressIndicator(color = OrcaTheme.colors.primary)
                }
            }
            footer()
        }
        CloseButton(Modifier.align(Alignment.TopEnd), onTrigger)
    }
}

/**
 * The selfie scanner's layout: [title] on top, then [scanner] and [footer] sharing the height by
 * [weights], with [overlay] drawn behind and a close button in the top corner.
 */
@Composable
internal fun ScannerScaffold(
    overlay: @Composable () -> Unit,
    title: @Composable () -> Unit,
    scanner: @Composable () -> Unit,
    footer: @Composable () -> Unit,
    onClosedClicked: () -> Unit,
    weights: Pair<Float, Float>,
) {
    Box(modifier = Modifier.fillMaxSize()) {
        overlay()
        Column(modifier = Modifier.fillMaxSize()) {
            title()
            Box(modifier = Modifier.weight(weights.first).fillMaxWidth(), contentAlignment = Alignment.Center) {
                scanner()
            }
            Box(modifier = Modifier.weight(weights.second).fillMaxWidth(), contentAlignment = Alignment.Center) {
                footer()
            }
        }
        CloseButton(Modifier.align(Alignment.TopEnd), onClosedClicked)
    }
}

/**
 * A short text below the scanner's footer.
 */
@Composable
internal fun scannerFooterContent(content: TextResource) {
    Text(
        modifier = Modifier.padding(top = 8.dp),
        text = StringResources.resolve(content),
        color = OrcaTheme.colors.scanner.text,
        style = OrcaTheme.typography.hintText,
        textAlign = TextAlign.Center,
    )
}

@Composable
private fun CloseButton(modifier: Modifier, onClick: () -> Unit) {
    IconButton(modifier = modifier.padding(8.dp).tag("closeButton"), onClick = onClick) {
        Icon(Icons.Filled.Close, contentDescription = null, tint = OrcaTheme.colors.scanner.text)
    }
}
