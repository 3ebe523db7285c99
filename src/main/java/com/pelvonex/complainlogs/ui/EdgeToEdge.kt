package com.pelvonex.complainlogs.ui

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment

/**
 * Pads [header] by the status-bar inset, so its content sits below the status bar while the screen
 * draws behind the system bars.
 */
internal fun Fragment.setUpEdgeToEdge(header: View) {
    ViewCompat.setOnApplyWindowInsetsListener(header) { view, insets ->
        view.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top)
        insets
    }
}
