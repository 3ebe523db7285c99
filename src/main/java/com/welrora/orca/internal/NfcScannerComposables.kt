package com.welrora.orca.internal

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.welrora.sdk.R

internal object NfcScannerComposables {
    /**
     * Decorative icon with no content description, tinted with the NFC scanner icon colour.
     */
    val iconComposable: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.L0), contentDescription = null,
            tint = OrcaTheme.colors.nfcScanner.icon
        )
    }
    /**
     * Renders nothing, for slots that need a composable but show no content.
     */
    val emptyComposable: @Composable () -> Unit = { }
}
