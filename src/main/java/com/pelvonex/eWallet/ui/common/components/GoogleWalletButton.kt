/*
 * Shows the inflated google_wallet_button layout inside a padded, sized Box and forwards taps to
 * onClick. A tap can reach the callback by two routes: the Box's clickable modifier and the
 * inflated view's own click listener. Each route drops a repeat that comes within 400 ms of its
 * last accepted tap.
 */
package com.pelvonex.eWallet.ui.common.components

import android.view.LayoutInflater
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.eWallet.R

@Composable
fun GoogleWalletButton(onClick: () -> Unit) {
    //防抖
    var lastClickTime by remember { mutableStateOf(0L) }
    // The inflated view's listener is set once, so it calls the latest callback through this.
    val currentOnClick by rememberUpdatedState(onClick)
    Box(
        modifier = Modifier
            .padding(AppTheme.dimens.buttonPadding)
            .size(AppTheme.dimens.buttonSize)
            .clickable {
                // lastClickTime is remembered state, so the timestamp survives recomposition.
                // Example: an accepted tap at 1000 ms followed by one at 1300 ms gives 300 < 400,
                // which is ignored without moving lastClickTime, so a tap at 1450 ms passes.
                val now = System.currentTimeMillis()
                if (now - lastClickTime < 400L) return@clickable
                lastClickTime = now
                onClick()
            },
        contentAlignment = Alignment.TopStart,
    ) {
        //防抖
        var lastClickTime = 0L
        // The listener captures this local timestamp when the factory runs and updates it from
        // then on; it is separate from the Box's remembered lastClickTime.
        AndroidView(
            factory = { ctx ->
                LayoutInflater.from(ctx)
                    .inflate(R.layout.google_wallet_button, null, false)
                    .apply {
                        setOnClickListener {
                            val now = System.currentTimeMillis()
                            // The test here is strictly greater than 400, so taps exactly 400 ms
                            // apart are ignored on this route but accepted by the Box's check.
                            if (now - lastClickTime > 400L) {
                                currentOnClick()
                                lastClickTime = now
                            }
                        }
                    }
            },
        )
    }
}
