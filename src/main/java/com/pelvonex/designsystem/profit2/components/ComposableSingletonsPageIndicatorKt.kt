/*
 * Holds two shared composable lambdas: a label drawn for each pager page, and one that passes its
 * modifier unchanged to PageIndicatorSkeleton.
 */
package com.pelvonex.designsystem.profit2.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit2.foundation.Theme

object ComposableSingletonsPageIndicatorKt {
  /**
   * Shows a one-based number, so page 0 reads "Page: 1", in the theme's enabled onSurfaceStrong
   * color; wrapContentWidth centers the text inside a full-width, 300dp tall box.
   */
  val pageLabelComposable: @Composable PagerScope.(page: Int) -> Unit = { page ->
    val token = Theme.tokens.onSurfaceStrong
    Text(
      text = "Page: ${page + 1}",
      modifier = Modifier.fillMaxWidth().height(300.dp).wrapContentWidth(),
      color = token.enabled,
    )
  }

  val indicatorComposable: @Composable (modifier: Modifier) -> Unit = { modifier ->
    PageIndicatorSkeleton(modifier = modifier)
  }

}
