/*
 * Stacks a primary button above a full-size box holding a centred secondary button, and draws a
 * Loader over that box while a shared boolean state is true. Both buttons get remembered click
 * objects built from that same state.
 */
package com.pelvonex.designsystem.profit.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew

object `ComposableSingletons$LoaderKt` {
    val `lambda-1`: @Composable () -> Unit = {
        Column(modifier = Modifier.fillMaxSize()) {
            // Starts false, so no Loader shows until a click object changes it.
            val loaded = remember { mutableStateOf(false) }
            ButtonNew(
                text = "Toggle Loader",
                style = ButtonNew.Style.PRIMARY,
                size = ButtonNew.Size.M,
                onClick = remember { LoaderToggleOnClick(loaded) },
            )
            Box(modifier = Modifier.fillMaxSize()) {
                ButtonNew(
                    text = "Toggle Loader",
                    style = ButtonNew.Style.SECONDARY,
                    size = ButtonNew.Size.M,
                    onClick = remember { LoaderToggleOnClickAlt(loaded) },
                    modifier = Modifier.align(Alignment.Center),
                )
                // Drawn last inside the Box, so the Loader sits over the centred button.
                if (loaded.value) {
                    Loader(modifier = Modifier.fillMaxSize())
                }
            }
        }
    }
}
