/*
 * Checks two mappers of the retirement overview, with an IStringFormatter proxy standing in for
 * every text. MapToOverviewState turns an account balance and a deposit limit with a position
 * count into content with isEmpty and isInactive flags. MapToManageBottomSheetState turns a
 * ManageConfiguration and an account type into an ordered list of action items. Only flags,
 * statuses and order are compared, never texts.
 */
package com.pelvonex.retirement

import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.retirement.domain.model.AccountBalance
import com.pelvonex.retirement.domain.model.AccountDepositLimitWithPositionInfo
import com.pelvonex.retirement.ui.retirementOverview.MapToOverviewState
import com.pelvonex.retirement.ui.retirementOverview.manage.MapToManageBottomSheetState
import com.pelvonex.retirementAccount.domain.model.AccountClosureState
import com.pelvonex.retirementAccount.domain.model.AccountTransferFromState
import com.pelvonex.retirementAccount.domain.model.AccountTransferToState
import com.pelvonex.retirementAccount.domain.model.BeneficiariesState
import com.pelvonex.retirementAccount.domain.model.DepositState
import com.pelvonex.retirementAccount.domain.model.ManageConfiguration
import com.pelvonex.retirementAccount.domain.model.PayoutState
import com.pelvonex.retirementAccount.domain.model.RetirementAccountType
import com.pelvonex.utils.coroutines.dataOrNull
import java.lang.reflect.Proxy
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The rules the account overview rests on: which page the overview shows (empty, inactive or the
 * trades), and which actions the manage sheet offers in which order.
 */
class RetirementOverviewRulesTest {

    /**
     * Every call answers "text" followed by its first argument. A call without arguments yields
     * "textnull", because Proxy passes null args.
     */
    private val strings = Proxy.newProxyInstance(
        IStringFormatter::class.java.classLoader, arrayOf(IStringFormatter::class.java),
    ) { _, _, args -> "text${args?.firstOrNull()}" } as IStringFormatter

    @Test
    fun `the overview is empty without funds, inactive with only free funds, and shows trades otherwise`() {
        val map = MapToOverviewState(strings)
        // Only the fourth argument, the free funds, varies. The other amounts stay fixed at 100
        // and zero.
        fun balance(freeFunds: String) = AccountBalance(
            BigDecimal("100"), BigDecimal("0"), BigDecimal("0"), BigDecimal(freeFunds), BigDecimal("0"),
        )
        // The deposit limit is fixed at 2000. Only the position count varies.
        fun limit(positions: Long) = AccountDepositLimitWithPositionInfo(BigDecimal("2000"), positions, 0L)
        // Maps for an IKE account and unwraps the content. !! throws if the content is not a
        // success holding data. The result is the pair (isEmpty, isInactive).
        fun flags(freeFunds: String, positions: Long) =
            map(balance(freeFunds), limit(positions), RetirementAccountType.IKE).content.dataOrNull()!!
                .let { it.isEmpty to it.isInactive }

        // The three cases are traced as follows. Zero free funds with no positions gives empty.
        // Fifty in free funds with no positions gives inactive. Fifty with two positions gives
        // neither flag, the trades page.
        assertEquals(true to false, flags("0", 0L))
        assertEquals(false to true, flags("50", 0L))
        assertEquals(false to false, flags("50", 2L))
    }

    @Test
    fun `the manage sheet puts the account type's own action third and leaves hidden actions out`() {
        val map = MapToManageBottomSheetState(strings)
        // Payout is hidden and closure is disabled, so the list shows one action missing and one
        // present but disabled.
        val configuration = ManageConfiguration(
            depositState = DepositState.ENABLED,
            payoutState = PayoutState.HIDDEN,
            beneficiariesState = BeneficiariesState.ENABLED,
            accountTransferToState = AccountTransferToState.ENABLED,
            accountTransferFromState = AccountTransferFromState.ENABLED,
            accountClosureState = AccountClosureState.DISABLED_NOT_EMPTY_ACCOUNT,
        )

        // For IKE, four items are expected in this order: deposit, beneficiaries, transfer-from
        // and closure. Payout is left out because it is HIDDEN, and transfer-to does not appear
        // for this type.
        val ike = map.map(configuration, RetirementAccountType.IKE).manageActionItems
        assertEquals(
            listOf(DepositState.ENABLED, BeneficiariesState.ENABLED, AccountTransferFromState.ENABLED, AccountClosureState.DISABLED_NOT_EMPTY_ACCOUNT),
            ike.map { it.status },
        )
        // Only the closure item, which is DISABLED_NOT_EMPTY_ACCOUNT, is expected to be disabled.
        assertEquals(listOf(true, true, true, false), ike.map { it.isEnabled })
        // With the same configuration, an ISA account is expected to have transfer-to at index 1.
        assertEquals(AccountTransferToState.ENABLED, map.map(configuration, RetirementAccountType.ISA).manageActionItems[1].status)
    }
}
