package com.pelvonex.payments.ui.common.components

import androidx.compose.runtime.Composable
import com.pelvonex.designsystem.profit.componentsnew.IconNew
import com.pelvonex.designsystem.profit.componentsnew.IconNewWithIcon
import com.pelvonex.designsystem.profit.icons.ProfitIcons

internal object ComposableSingletonsDepositKt {
  /**
   * A fixed Next icon at size M, with nothing captured.
   */
  @JvmField
  val lambda: @Composable () -> Unit = @Composable { 
      IconNewWithIcon(
        icon = ProfitIcons.Next.icon,
        size = IconNew.Size.M
      )
    }

  @JvmField
  val lambda2: @Composable () -> Unit = @Composable { 
      // The callbacks are empty, so add-card, instruction and top-up taps do nothing here.
      Deposit(
        onAddCardClick = {  },
        onDepositInstruction = {  },
        onSelectTopUp = {  }
      )
    }

}
