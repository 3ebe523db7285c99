/*
 * Hilt module in the singleton component that binds the retirement use case interfaces to their
 * implementations. They cover the overview, beneficiaries, adding funds, creating payouts,
 * withdrawals, timers and returns. Use cases sit between the UI layer and the repositories bound
 * in RepositoryModuleBinds, so each implementation's dependencies must be resolvable from that
 * module. Every binding here is unscoped.
 */
package com.pelvonex.retirement.di

import com.pelvonex.retirement.domain.usecase.addFunds.AddFundsUseCase
import com.pelvonex.retirement.domain.usecase.addFunds.IAddFundsUseCase
import com.pelvonex.retirement.domain.usecase.beneficiaries.BeneficiariesUseCase
import com.pelvonex.retirement.domain.usecase.beneficiaries.IBeneficiariesUseCase
import com.pelvonex.retirement.domain.usecase.payout.CreatePayoutUseCase
import com.pelvonex.retirement.domain.usecase.payout.ICreatePayoutUseCase
import com.pelvonex.retirement.domain.usecase.payout.returnFunds.IReturnUseCase
import com.pelvonex.retirement.domain.usecase.payout.returnFunds.ITimerUseCase
import com.pelvonex.retirement.domain.usecase.payout.returnFunds.ReturnUseCase
import com.pelvonex.retirement.domain.usecase.payout.returnFunds.TimerUseCase
import com.pelvonex.retirement.domain.usecase.payout.withdrawal.IWithdrawalUseCase
import com.pelvonex.retirement.domain.usecase.payout.withdrawal.WithdrawalUseCase
import com.pelvonex.retirement.domain.usecase.retirementOverview.IRetirementOverviewUseCase
import com.pelvonex.retirement.domain.usecase.retirementOverview.RetirementOverviewUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class UseCaseModuleBinds {

    @Binds
    abstract fun bindRetirementOverviewUseCase(impl: RetirementOverviewUseCase): IRetirementOverviewUseCase

    @Binds
    abstract fun bindBeneficiariesUseCase(impl: BeneficiariesUseCase): IBeneficiariesUseCase

    @Binds
    abstract fun bindAddFundsUseCase(impl: AddFundsUseCase): IAddFundsUseCase

    /**
     * The payout use cases (create, withdrawal, timer and return) are split across the payout,
     * withdrawal and returnFunds packages. Each interface must still be bound separately for
     * injection to compile.
     */
    @Binds
    abstract fun bindCreatePayoutUseCase(impl: CreatePayoutUseCase): ICreatePayoutUseCase

    @Binds
    abstract fun bindWithdrawalUseCase(impl: WithdrawalUseCase): IWithdrawalUseCase

    /**
     * The timer and return use cases share the returnFunds package but are distinct types, so each
     * needs its own binding.
     */
    @Binds
    abstract fun bindTimerUseCase(impl: TimerUseCase): ITimerUseCase

    @Binds
    abstract fun bindReturnUseCase(impl: ReturnUseCase): IReturnUseCase
}
