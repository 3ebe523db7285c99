/*
 * Holds composable lambdas for a scanner overlay. The overlay lambda passes the icon and the two
 * texts into ScannerScaffold as its scanner, title and footer slots, with weights of 2 to 1.
 */
package com.welrora.orca.internal

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import com.welrora.sdk.R

internal object VisionScannerOverlayComposables {
    /**
     * Adds nothing to the column it is invoked in.
     */
    val columnContentLambda: @Composable ColumnScope.() -> Unit = {

    }

    /**
     * The icon has a null content description, so Compose treats it as decorative; its tint is
     * black at 70% alpha.
     */
    val iconLambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_scanner_overlay),
            contentDescription = null,
            tint = Color.Black.copy(alpha = 0.7f)
        )
    }

    /**
     * Both text lambdas show the same fixed literal string rather than a string resource, so the
     * text is not localized.
     */
    val firstTextLambda: @Composable () -> Unit = {
        Text(text = "Lorem ipsum")
    }

    val secondTextLambda: @Composable () -> Unit = {
        Text(text = "Lorem ipsum")
    }

    /**
     * The close callback does nothing; the overlay is white at 30% alpha.
     */
    val overlayLambda: @Composable () -> Unit = {
        ScannerScaffold(
            overlay = { Box(Modifier.fillMaxSize().background(Color.White.copy(alpha = 0.3f))) },
            title = firstTextLambda,
            scanner = iconLambda,
            footer = secondTextLambda,
            onClosedClicked = {},
            weights = Pair(2.0f, 1.0f)
        )
    }
}
