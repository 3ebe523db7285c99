/*
 * Holds one composable lambda in a singleton object that stacks five CopyableItem rows with fixed
 * sample text in a Column spaced by the theme's spacing. Non-copyable beneficiary rows alternate
 * with copyable IBAN rows.
 */
package com.pelvonex.payments.ui.common.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import com.pelvonex.designsystem.profit.AppTheme

internal object ComposableSingletonsCopyableItemKt {
  @JvmField
  val lambda: @Composable () -> Unit = @Composable {
      Column(
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacing)
      ) {
        CopyableItem(
          title = "Beneficiary",
          body = "Beneficiarze",
          isCopyable = false,
          isEnabled = true
        )
        CopyableItem(
          title = "IBAN",
          body = "PL 00 0000 0000 0000 0000 0000 0000",
          isCopyable = true,
          isEnabled = true
        )
        CopyableItem(
          title = "Beneficiary",
          body = "Beneficiarze",
          isCopyable = false,
          isEnabled = true
        )
        CopyableItem(
          title = "IBAN",
          body = "PL 00 0000 0000 0000 0000 0000 0000",
          isCopyable = true,
          isEnabled = true
        )
        // This IBAN body is about twice as long as the others, so the column also holds a long
        // copyable value.
        CopyableItem(
          title = "IBAN",
          body = "PL 00 0000 0000 0000 0000 0000 0000 00 0000 0000 0000 0000 0000 0000",
          isCopyable = true,
          isEnabled = true
        )
      }
    }

}
