/*
 * Hilt module in the singleton component that binds UI view mapper interfaces to their
 * implementations. These cover pending account transfer and creation, discover, the withdrawal and
 * return calculators, beneficiaries allocation and consents. View models can then depend on the
 * interfaces alone. No binding is scoped here, so a mapper is shared only if its class declares a
 * scope itself.
 */
package com.pelvonex.retirement.di

import com.pelvonex.retirement.ui.beneficiariesAllocation.mapper.BeneficiariesAllocationViewMapper
import com.pelvonex.retirement.ui.beneficiariesAllocation.mapper.IBeneficiariesAllocationViewMapper
import com.pelvonex.retirement.ui.consents.ConsentsMapper
import com.pelvonex.retirement.ui.consents.IConsentsMapper
import com.pelvonex.retirement.ui.pendingAccountTransfer.PendingAccountTransferViewMapper
import com.pelvonex.retirement.ui.pendingAccountTransfer.IPendingAccountTransferViewMapper
import com.pelvonex.retirement.ui.pendingAccountCreation.PendingAccountCreationViewMapper
import com.pelvonex.retirement.ui.pendingAccountCreation.IPendingAccountCreationViewMapper
import com.pelvonex.retirement.ui.discover.viewMapper.DiscoverViewMapper
import com.pelvonex.retirement.ui.discover.viewMapper.IDiscoverViewMapper
import com.pelvonex.retirement.ui.payout.common.WithdrawalCalculatorViewMapper
import com.pelvonex.retirement.ui.payout.common.IWithdrawalCalculatorViewMapper
import com.pelvonex.retirement.ui.payout.returnFunds.returnCalculator.ReturnCalculatorViewMapper
import com.pelvonex.retirement.ui.payout.returnFunds.returnCalculator.IReturnCalculatorViewMapper
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class ViewMapperModuleBinds {

    @Binds
    abstract fun bindPendingAccountTransferViewMapper(impl: PendingAccountTransferViewMapper): IPendingAccountTransferViewMapper

    @Binds
    abstract fun bindPendingAccountCreationViewMapper(impl: PendingAccountCreationViewMapper): IPendingAccountCreationViewMapper

    @Binds
    abstract fun bindDiscoverViewMapper(impl: DiscoverViewMapper): IDiscoverViewMapper

    /**
     * This withdrawal calculator mapper lives in the payout common package, so screens beyond
     * withdrawal may also inject it through the interface.
     */
    @Binds
    abstract fun bindWithdrawalCalculatorViewMapper(impl: WithdrawalCalculatorViewMapper): IWithdrawalCalculatorViewMapper

    @Binds
    abstract fun bindReturnCalculatorViewMapper(impl: ReturnCalculatorViewMapper): IReturnCalculatorViewMapper

    /**
     * The parameter name has no effect on the binding; Dagger uses only the parameter type and the
     * return type.
     */
    @Binds
    abstract fun bindBeneficiariesAllocationViewMapper(beneficiariesAllocationViewMapper: BeneficiariesAllocationViewMapper): IBeneficiariesAllocationViewMapper

    /**
     * The consents mapper belongs to the consents screen package, next to the consents analytics
     * bound in AnalyticsModuleBinds.
     */
    @Binds
    abstract fun bindConsentsMapper(consentsMapper: ConsentsMapper): IConsentsMapper
}
