/*
 * Holds composable lambdas created once and kept as fields, so the same lambda instances are
 * reused rather than rebuilt. Most of them draw a bank, transfer or next-arrow icon, and one draws
 * the whole deposit chooser sheet.
 */
package com.pelvonex.eWallet.ui.bottomSheet.deposit

import androidx.compose.runtime.Composable
import com.pelvonex.designsystem.profit.componentsnew.IconNew
import com.pelvonex.designsystem.profit.icons.ProfitIcons

object ComposableSingletonsChooseDepositBottomSheetViewKt {

    @JvmField
    val bankIconLambda: @Composable () -> Unit = {
            MethodIcon(ProfitIcons.Bank.icon)
        }

    @JvmField
    val nextIconLambda: @Composable () -> Unit = {
        IconNew(
                icon = ProfitIcons.Next.icon,
                size = IconNew.Size.M
            )
    }

    @JvmField
    val transferIconLambda: @Composable () -> Unit = {
            MethodIcon(ProfitIcons.Transfer.icon)
        }

    /**
     * Draws the same medium Next icon as nextIconLambda.
     */
    @JvmField
    val nextIconAltLambda: @Composable () -> Unit = {
        IconNew(
                icon = ProfitIcons.Next.icon,
                size = IconNew.Size.M
            )
    }

    /**
     * Every callback here is an empty lambda, so clicking close or either transfer option does
     * nothing.
     */
    @JvmField
    val optionsLambda: @Composable () -> Unit = {
            ChooseDepositBottomSheetView(
                onCloseClick = {},
                onBankTransferClick = {},
                onOwnTransferClick = {},
            )
        }
}
