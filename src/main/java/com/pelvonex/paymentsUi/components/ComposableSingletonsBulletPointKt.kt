package com.pelvonex.paymentsUi.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.AppTheme

/**
 * Holds one shared preview lambda as a static field, so every use gets the same instance.
 */
internal object ComposableSingletonsBulletPointKt {
  @JvmField
  val lambda: @Composable () -> Unit = {
          Row(
            modifier = Modifier.padding(AppTheme.dimens.spacing16),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
          ) {
            // The bullet comes before the label so it leads the row, and both use the primary text
            // so their colours match.
            BulletPoint(color = AppTheme.tokensNew.text.primary)
            Text(
              text = "Bullet item",
              color = AppTheme.tokensNew.text.primary,
              style = AppTheme.typographyNew.bodyMedium,
            )
          }
  }
}
