/*
 * Binds each withdrawals screen's view-mapper interface to its concrete class in the
 * ViewModelComponent, so view models inject only the interfaces. A @Binds method only maps one
 * type to another, so each concrete mapper must itself be constructible by Dagger or the graph
 * fails to build.
 */
package com.pelvonex.withdrawals.di

import com.pelvonex.withdrawals.ui.selectBankAccount.ISelectBankAccountViewMapper
import com.pelvonex.withdrawals.ui.selectBankAccount.SelectBankAccountViewMapper
import com.pelvonex.withdrawals.ui.selectWithdrawalMethod.ISelectWithdrawalMethodViewMapper
import com.pelvonex.withdrawals.ui.selectWithdrawalMethod.SelectWithdrawalMethodViewMapper
import com.pelvonex.withdrawals.ui.verificationCode.IVerificationCodeViewMapper
import com.pelvonex.withdrawals.ui.verificationCode.VerificationCodeViewMapper
import com.pelvonex.withdrawals.ui.withdrawal.IWithdrawalViewMapper
import com.pelvonex.withdrawals.ui.withdrawal.WithdrawalViewMapper
import com.pelvonex.withdrawals.ui.withdrawalSummary.IWithdrawalSummaryViewMapper
import com.pelvonex.withdrawals.ui.withdrawalSummary.WithdrawalSummaryViewMapper
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
internal abstract class ViewMapperModuleBinds {
    /**
     * This binding has no scope, so each injection gets a new SelectBankAccountViewMapper unless
     * that class declares a scope; the same holds for the other four bindings.
     */
    @Binds
    abstract fun bindSelectBankAccountViewMapper(impl: SelectBankAccountViewMapper): ISelectBankAccountViewMapper

    @Binds
    abstract fun bindSelectWithdrawalMethodViewMapper(impl: SelectWithdrawalMethodViewMapper): ISelectWithdrawalMethodViewMapper

    @Binds
    abstract fun bindVerificationCodeViewMapper(impl: VerificationCodeViewMapper): IVerificationCodeViewMapper

    @Binds
    abstract fun bindWithdrawalViewMapper(impl: WithdrawalViewMapper): IWithdrawalViewMapper

    @Binds
    abstract fun bindWithdrawalSummaryViewMapper(impl: WithdrawalSummaryViewMapper): IWithdrawalSummaryViewMapper
}
