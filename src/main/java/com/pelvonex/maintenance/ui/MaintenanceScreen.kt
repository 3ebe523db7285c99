/*
 * Lays out the maintenance screen as a single full-size Column: the image, then the message. The
 * pair is centred vertically as a group, and each item is centred horizontally.
 */
package com.pelvonex.maintenance.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import com.pelvonex.maintenance.R

/**
 * The maintenance picture with the message below it, centred on the screen.
 */
@Composable
internal fun MaintenanceScreen(message: String) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null description marks the image as decorative, so accessibility services skip it and
        // the text carries the meaning.
        Image(painter = painterResource(R.drawable.maintenanceImage), contentDescription = null)
        // Centres each line of a wrapped message, which the column's alignment alone does not do.
        Text(text = message, textAlign = TextAlign.Center)
    }
}
