package com.pelvonex.payments.ui.common.components

import androidx.compose.runtime.Composable
import com.pelvonex.designsystem.profit.componentsnew.IconNew
import com.pelvonex.designsystem.profit.icons.ProfitIcons

internal object ComposableSingletonsDepositKt {
  /**
   * A fixed Next icon at size M, with nothing captured.
   */
  @JvmField
  val lambda: @Composable () -> Unit = @Composable { 
      IconNew(
        icon = ProfitIcons.Next.icon,
        size = IconNew.Size.M
      )
    }

  @JvmField
  val lambda2: @Composable () -> Unit = @Composable { 
      // The callbacks are empty, so deposit, transfer and withdrawal taps do nothing here.
      Deposit(
        onDepositClick = {  },
        onTransferClick = {  },
        onWithdrawClick = {  }
      )
    }

}
