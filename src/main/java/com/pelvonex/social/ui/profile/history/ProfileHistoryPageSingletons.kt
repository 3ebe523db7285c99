/*
 * Holds one lazy-list item lambda that draws a full-width light-gray loader. Because it is a val
 * on an object, every use shares the same lambda instance.
 */
package com.pelvonex.social.ui.profile.history

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.pelvonex.designsystem.profit.components.Loader

internal object ProfileHistoryPageSingletons {

    val historyLambda: @Composable LazyItemScope.() -> Unit = {
        HistoryLambda()
    }

    @Composable
    private fun LazyItemScope.HistoryLambda() {
        Loader(modifier = Modifier.fillMaxWidth(), tint = Color.LightGray)
    }

}
