/*
 * Drives the app's navigation graph from the home screen through the payments, transfers,
 * withdrawals, interest, e-wallet and recurring-payments flows, and asserts after each step which
 * screen is on top. Each flow starts in one of two ways: a navigationCenter direction, either
 * given to the controller as its deep-link request or passed to the helper's navigate, or the
 * generated Directions of the screen now shown. Later steps use the helper's open to begin at a
 * deeper destination, so each action is checked from the screen that owns it. A fresh
 * AppNavigation().toMain() gives a flow its own back stack starting at home.
 */
package com.pelvonex.eWallet

import com.pelvonex.eWallet.ui.bottomSheet.transfer.ChooseTransferTypeBottomSheetDirections
import com.pelvonex.eWallet.ui.card.EWalletCardFragmentDirections
import com.pelvonex.eWallet.ui.dashboard.DashboardFragmentDirections
import com.pelvonex.eWallet.ui.entry.EWalletEntryFragmentDirections
import com.pelvonex.eWallet.ui.exchange.confirmation.ExchangeConfirmationFragmentDirections
import com.pelvonex.eWallet.ui.utils.navigation.EWalletNavigationType
import com.pelvonex.eWallet.ui.utils.navigation.navigateWithPopUpToEWalletNavGraph
import com.pelvonex.interest.ui.interest.InterestFragmentDirections
import com.pelvonex.interest.ui.payoutHistory.PayoutHistoryFragmentDirections
import com.pelvonex.internalTransfers.ui.internalTransfersProxy.InternalTransfersProxyFragmentDirections
import com.pelvonex.internalTransfers.ui.transferResult.TransferResultFragmentDirections
import com.pelvonex.internalTransfers.ui.transferSummary.TransferSummaryFragmentDirections
import com.pelvonex.internalTransfers.ui.transfers.InternalTransfersFragmentDirections
import com.pelvonex.internalTransfers.ui.transferResult.TransferResultValues
import com.pelvonex.navigationCenter.navigation.ui.direction.CashStocksSummaryDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.InterestDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.eWallet.EWalletDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.interest.InterestInfoDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.payments.InternalTransfersDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.payments.ManageFundsDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.payments.PaymentsDepositDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.payments.WithdrawalsDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.recurringPayments.RecurringPaymentsActionOnSettingsEntry
import com.pelvonex.navigationCenter.navigation.ui.direction.recurringPayments.RecurringPaymentsDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.recurringPayments.RecurringPaymentsEntry
import com.pelvonex.payments.ui.manageFundsBottomSheet.ManageFundsBottomSheetDirections
import com.pelvonex.payments.ui.manageFundsProxy.ManageFundsProxyFragmentDirections
import com.pelvonex.payments.ui.paymentMethod.PaymentMethodFragmentDirections
import com.pelvonex.recurringPayments.ui.deletePaymentOrder.DeletePaymentOrderBottomSheetDirections
import com.pelvonex.recurringPayments.ui.yourOrderSummary.YourOrderSummaryFragmentDirections
import com.pelvonex.withdrawals.ui.selectWithdrawalMethod.SelectWithdrawalMethodFragmentDirections
import com.pelvonex.withdrawals.ui.verificationCode.VerificationCodeFragmentDirections
import com.pelvonex.withdrawals.ui.withdrawalResult.WithdrawalResultFragmentDirections
import com.pelvonex.withdrawals.ui.withdrawalResult.WithdrawalResultValues
import com.pelvonex.withdrawals.ui.withdrawalSummary.WithdrawalSummaryFragmentDirections
import com.pelvonex.withdrawals.ui.withdrawalsProxy.WithdrawalsProxyFragmentDirections
import com.pelvonex.xmobile2.AppNavigation
import com.pelvonex.xmobile2.AppTestRunner
import com.pelvonex.xmobile2.R
import com.pelvonex.xmobile2.common.app.XMobileApplication
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * The wallet part's graphs: each job's entry, as navigationCenter's directions build it, reaches
 * its screen from the home screen, and the flows' next steps lead where their directions say.
 */
@RunWith(AppTestRunner::class)
@Config(application = XMobileApplication::class)
class WalletNavigationTest {

    /**
     * Each step's assertion depends on the one before, since every navigate acts on whatever
     * screen the previous step left on top.
     */
    @Test
    fun `payments deposit, manage funds and internal transfers reach their screens`() {
        val nav = AppNavigation().toMain()
        // Without arguments the manage-funds direction opens the bottom sheet, while the
        // isFullScreen = true call further down picks the full-screen fragment.
        nav.controller.navigate(ManageFundsDirection().deepLinkRequest)
        assertEquals("ManageFundsBottomSheet", nav.screen)
        // The sheet's argument-free action leads to the proxy, and the proxy's action then reaches
        // the payment method screen.
        nav.navigate(ManageFundsBottomSheetDirections.toActionOnly())
        assertEquals("ManageFundsProxyFragment", nav.screen)
        // The proxy's action takes a nullable argument, and passing null still reaches the payment
        // method screen.
        nav.navigate(ManageFundsProxyFragmentDirections.toPaymentMethodFragment(null))
        assertEquals("PaymentMethodFragment", nav.screen)
        nav.navigate(PaymentMethodFragmentDirections.navigateToDeposit())
        assertEquals("BankDepositFragment", nav.screen)

        // This runs on the same stack as the sheet flow above, and the full-screen flag selects
        // ManageFundsFragment instead of the bottom sheet.
        nav.controller.navigate(ManageFundsDirection(isFullScreen = true).deepLinkRequest)
        assertEquals("ManageFundsFragment", nav.screen)
        // With shouldOpenProxy = false the deposit direction skips the manage-funds proxy and
        // lands directly on the payment method screen.
        nav.controller.navigate(PaymentsDepositDirection(shouldOpenProxy = false).deepLinkRequest)
        assertEquals("PaymentMethodFragment", nav.screen)
        nav.navigate(PaymentMethodFragmentDirections.actionToAddCard())
        assertEquals("CardDetailsFragment", nav.screen)

        // A second, fresh navigation starts the transfers flow at home, so the payments screens
        // above do not affect its final return-home check.
        val transfers = AppNavigation().toMain()
        transfers.controller.navigate(InternalTransfersDirection().deepLinkRequest)
        assertEquals("InternalTransfersProxyFragment", transfers.screen)
        transfers.navigate(InternalTransfersProxyFragmentDirections.toInternalTransfers())
        assertEquals("InternalTransfersFragment", transfers.screen)
        transfers.navigate(InternalTransfersFragmentDirections.toFriendlyReminder())
        assertEquals("FriendlyReminderBottomSheet", transfers.screen)
        // The reminder is a bottom sheet, and popping it leaves the transfers screen on top before
        // the jump to the summary.
        transfers.controller.popBackStack()
        // open is used to start from the summary destination, so the result action is tried with
        // the success value without filling in a transfer.
        transfers.open(R.id.transferSummaryFragment)
            .navigate(TransferSummaryFragmentDirections.toTransferResult(TransferResultValues.TransferSuccess))
        assertEquals("TransferResultFragment", transfers.screen)
        // The result screen's plain action is expected to end the flow on the home screen, as its
        // withdrawal counterpart does below.
        transfers.navigate(TransferResultFragmentDirections.toNoArgAction())
        assertEquals("HomeFragment", transfers.screen)
    }

    @Test
    fun `withdrawals, interest and the cash summary reach their screens`() {
        val nav = AppNavigation().toMain()
        // Like the transfers flow, withdrawals enter through a proxy fragment before their first
        // real screen.
        nav.controller.navigate(WithdrawalsDirection.deepLinkRequest)
        assertEquals("WithdrawalsProxyFragment", nav.screen)
        nav.navigate(WithdrawalsProxyFragmentDirections.toSelectWithdrawalMethodFragment(null))
        assertEquals("SelectWithdrawalMethodFragment", nav.screen)
        nav.navigate(SelectWithdrawalMethodFragmentDirections.actionOnlyDirections())
        assertEquals("SelectBankAccountFragment", nav.screen)
        // The test jumps to the verification code screen, whose action is expected to reach the
        // sent-messages limit screen.
        nav.open(R.id.verificationCodeFragment).navigate(VerificationCodeFragmentDirections.actionOnly())
        assertEquals("SentMessagesLimitFragment", nav.screen)
        // The Error result value still reaches the result screen, so this one screen covers
        // failure as well as success.
        nav.open(R.id.withdrawalSummaryFragment)
            .navigate(WithdrawalSummaryFragmentDirections.toWithdrawalResultFragment(WithdrawalResultValues.Error))
        assertEquals("WithdrawalResultFragment", nav.screen)
        // The result action leads home on this same stack, which still holds the withdrawal
        // screens opened above.
        nav.navigate(WithdrawalResultFragmentDirections.actionOnly())
        assertEquals("HomeFragment", nav.screen)

        // The interest flow is entered on the same controller after the withdrawal flow has ended
        // at home.
        nav.controller.navigate(InterestDirection.deepLinkRequest)
        assertEquals("InterestFragment", nav.screen)
        nav.navigate(InterestFragmentDirections.toSeeAll())
        assertEquals("PayoutHistoryFragment", nav.screen)
        // interestDate is a required Long argument of the details action, and the test gives it 1.
        nav.navigate(PayoutHistoryFragmentDirections.toPayoutDetailsFragment(interestDate = 1L))
        assertEquals("PayoutDetailsFragment", nav.screen)
        // The info direction is a deep link too and is reachable on top of the payout details
        // screen.
        nav.controller.navigate(InterestInfoDirection.deepLinkRequest)
        assertEquals("InterestInfoFragment", nav.screen)

        // The helper's navigate also accepts a navigationCenter direction object directly, without
        // going through its deep-link request.
        nav.navigate(CashStocksSummaryDirection)
        assertEquals("CashStocksSummaryFragment", nav.screen)
    }

    @Test
    fun `the e-wallet and the recurring payments reach their screens`() {
        // navigate returns the helper itself, so the fresh stack and the first e-wallet step fit
        // in one expression.
        val nav = AppNavigation().toMain().navigate(EWalletDirection())
        assertEquals("EWalletEntryFragment", nav.screen)
        // The dashboard is reached through the pop-up-to helper instead of a plain navigate, and
        // the check below confirms that the entry screen is gone.
        nav.controller.navigateWithPopUpToEWalletNavGraph(
            EWalletNavigationType.NavDirection(EWalletEntryFragmentDirections.toDashboard())
        )
        assertEquals("DashboardFragment", nav.screen)
        // No back-stack entry may still hold the entry fragment's id, so pressing Back on the
        // dashboard cannot return to the entry screen.
        assertFalse(nav.controller.currentBackStack.value.any { it.destination.id == R.id.eWalletEntryFragment })
        nav.navigate(DashboardFragmentDirections.toChooseTransferTypeBottomSheet())
        assertEquals("ChooseTransferTypeBottomSheet", nav.screen)
        // Own transfer is opened with no source deposit and no preselected account, and it reaches
        // its proxy fragment.
        nav.navigate(ChooseTransferTypeBottomSheetDirections.actionToOwnTransfer(fromDeposit = false, initialAccountId = null))
        assertEquals("OwnTransferProxyFragment", nav.screen)
        // The exchange confirmation's route back, with no entry bottom sheet, returns to the
        // e-wallet dashboard.
        nav.open(R.id.exchangeConfirmationFragment)
            .navigate(ExchangeConfirmationFragmentDirections.toEWalletDashboard(entryBottomSheet = null))
        assertEquals("DashboardFragment", nav.screen)
        nav.navigate(DashboardFragmentDirections.toAccountsOverview())
        assertEquals("EWalletCardFragment", nav.screen)
        nav.navigate(EWalletCardFragmentDirections.navigateToActionO())
        assertEquals("EWalletCardFreezeBottomSheet", nav.screen)

        // Recurring payments get their own fresh stack, so the delete-success step starts from
        // home.
        val recurring = AppNavigation().toMain()
        // This is an investment-plans entry with no existing recurring payment id and with
        // canPopToEntry set.
        val entry = RecurringPaymentsEntry.InvestmentPlans(
            minInvestment = BigDecimal.TEN,
            skipActiveRecurringPaymentsCheck = false,
            canPopToEntry = true,
            recurringPaymentId = null,
            portfolioId = 1L,
            iconId = 0,
            name = "plan",
        )
        // With the None settings action, the direction lands on the recurring-payments proxy.
        recurring.navigate(RecurringPaymentsDirection(entry, RecurringPaymentsActionOnSettingsEntry.None))
        assertEquals("RecurringPaymentsProxyFragment", recurring.screen)
        // The summary's default action ends on the bank set-up bottom sheet.
        recurring.open(R.id.yourOrderSummaryFragment).navigate(YourOrderSummaryFragmentDirections.toDefaultDestination())
        assertEquals("SetThingsUpInYourBankBottomSheet", recurring.screen)
        // A successful delete returns all the way to the home screen.
        recurring.open(R.id.deletePaymentOrderBottomSheet).navigate(DeletePaymentOrderBottomSheetDirections.actionToDeleteSuccess())
        assertEquals("HomeFragment", recurring.screen)
    }
}
