/*
 * Holds four composable lambdas, each a self-contained piece of payment-list content: a
 * BankTransfer row, two Button rows whose labels come from localized strings, and a whole
 * PaymentMethodsList built from an empty view state.
 */
package com.pelvonex.payments.ui.common.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.xui.compose.lokaliseString
import kotlinx.collections.immutable.persistentListOf

internal object ComposableSingletonsPaymentMethodsListKt {
  /**
   * The first three lambdas are typed to take a MutableInteractionSource, so they fit only where a
   * function of that shape is expected.
   */
  @JvmField
  val lambda: @Composable (MutableInteractionSource) -> Unit = @Composable { 
      PaymentListItem(
        variant = PaymentListItemVariant.BankTransfer
      )
    }

  @JvmField
  val lambda2: @Composable (MutableInteractionSource) -> Unit = @Composable { 
      // The label comes from lokaliseString with a resource id rather than literal text. This row
      // pairs it with the Expand icon, and the next row uses Plus.
      PaymentListItem(
        variant = PaymentListItemVariant.Button(
          text = lokaliseString(com.pelvonex.localizations.R.string.Cy),
          icon = ProfitIcons.Expand.icon
        )
      )
    }

  @JvmField
  val lambda3: @Composable (MutableInteractionSource) -> Unit = @Composable { 
      PaymentListItem(
        variant = PaymentListItemVariant.Button(
          text = lokaliseString(com.pelvonex.localizations.R.string.ty),
          icon = ProfitIcons.Plus.icon
        )
      )
    }

  /**
   * Because it is a LazyItemScope extension, this lambda can run only inside a lazy list item
   * scope.
   */
  @JvmField
  val lambda4: @Composable LazyItemScope.() -> Unit = @Composable { 
      // With an empty list, ButtonVariant.None and a fee, the list shows only the placeholder card
      // row.
      val viewState = PaymentMethodsListViewState(persistentListOf(), ButtonVariant.None)
      PaymentMethodsList(
        viewState = viewState,
        feeText = "+0.99% fee"
      )
    }

}
