package com.pelvonex.social.ui.leaderboard.activity

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.pelvonex.designsystem.profit.components.Loader

/**
 * A single shared object, so every use gets the same loader lambda instead of a new one.
 */
object ComposableSingletonsSocialActivityPageKt {
    // Loader item shown in the activity list
    val lambda1: @Composable LazyItemScope.() -> Unit = {
        Loader(Modifier.fillMaxWidth(), Color.Transparent)
    }
}
