/*
 * Keeps one composable lambda, run inside a LazyItemScope, that renders a LabelBar with four
 * localised titles read from string resources.
 */
package com.pelvonex.orderconfirmationlegacy.ui.composables

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.pelvonex.designsystem.profit.components.LabelBar
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.lokaliseString
import kotlinx.collections.immutable.persistentListOf

object ComposableSingletonsPositionsTableKt {
  /**
   * The titles are resolved with lokaliseString on composition. They are passed to LabelBar in the
   * list order s6, t6, q6, p6.
   */
  @JvmField
  var lambda_1: @Composable LazyItemScope.() -> Unit = {
    LabelBar(
        persistentListOf(
            lokaliseString(R.string.s6),
            lokaliseString(R.string.t6),
            lokaliseString(R.string.q6),
            lokaliseString(R.string.p6)
        )
    )
  }

  /**
   * Exposes the same lambda under the hyphenated name, reading lambda_1 on each access.
   */
  val `lambda-1`: @Composable LazyItemScope.() -> Unit
    get() = lambda_1
}
