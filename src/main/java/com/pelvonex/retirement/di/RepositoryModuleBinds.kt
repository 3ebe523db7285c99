/*
 * Hilt module in the singleton component that binds every retirement repository interface to its
 * implementation. The interfaces cover the National Insurance number, account type, discover data,
 * overview, institutions, beneficiaries, adding funds and the payout flows. Because @Binds only
 * aliases a type, each implementation must be constructible by Dagger on its own. No binding is
 * scoped here, so whether a repository instance is reused is decided by the implementation class.
 */
package com.pelvonex.retirement.di

import com.pelvonex.retirement.data.repository.accountTransfer.IInstitutionRepository
import com.pelvonex.retirement.data.repository.accountTransfer.InstitutionRepository
import com.pelvonex.retirement.data.repository.addFunds.AddFundsRepository
import com.pelvonex.retirement.data.repository.addFunds.IAddFundsRepository
import com.pelvonex.retirement.data.repository.beneficiaries.BeneficiariesRepository
import com.pelvonex.retirement.data.repository.beneficiaries.IBeneficiariesRepository
import com.pelvonex.retirement.data.repository.common.IRetirementAccountTypeRepository
import com.pelvonex.retirement.data.repository.common.RetirementAccountTypeRepository
import com.pelvonex.retirement.data.repository.discover.GetDiscoverDataRepository
import com.pelvonex.retirement.data.repository.discover.IGetDiscoverDataRepository
import com.pelvonex.retirement.data.repository.nationalInsuranceNumber.INationalInsuranceNumberRepository
import com.pelvonex.retirement.data.repository.nationalInsuranceNumber.NationalInsuranceNumberRepository
import com.pelvonex.retirement.data.repository.payout.CreatePayoutRepository
import com.pelvonex.retirement.data.repository.payout.ICreatePayoutRepository
import com.pelvonex.retirement.data.repository.payout.IReturnRepository
import com.pelvonex.retirement.data.repository.payout.ITimerRepository
import com.pelvonex.retirement.data.repository.payout.IWithdrawalRepository
import com.pelvonex.retirement.data.repository.payout.ReturnRepository
import com.pelvonex.retirement.data.repository.payout.TimerRepository
import com.pelvonex.retirement.data.repository.payout.WithdrawalRepository
import com.pelvonex.retirement.data.repository.retirementOverview.IRetirementOverviewRepository
import com.pelvonex.retirement.data.repository.retirementOverview.RetirementOverviewRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class RepositoryModuleBinds {

    /**
     * Removing or renaming a binding breaks compilation wherever the interface is injected, which
     * includes the use cases bound in UseCaseModuleBinds.
     */
    @Binds
    abstract fun bindNationalInsuranceNumberRepository(impl: NationalInsuranceNumberRepository): INationalInsuranceNumberRepository

    @Binds
    abstract fun bindRetirementAccountTypeRepository(impl: RetirementAccountTypeRepository): IRetirementAccountTypeRepository

    @Binds
    abstract fun bindGetDiscoverDataRepository(impl: GetDiscoverDataRepository): IGetDiscoverDataRepository

    @Binds
    abstract fun bindRetirementOverviewRepository(impl: RetirementOverviewRepository): IRetirementOverviewRepository

    @Binds
    abstract fun bindInstitutionRepository(impl: InstitutionRepository): IInstitutionRepository

    @Binds
    abstract fun bindBeneficiariesRepository(impl: BeneficiariesRepository): IBeneficiariesRepository

    @Binds
    abstract fun bindAddFundsRepository(impl: AddFundsRepository): IAddFundsRepository

    /**
     * The withdrawal, timer, create payout and return repositories all come from the payout
     * package. Each still needs its own binding, because Dagger matches on the exact interface
     * type.
     */
    @Binds
    abstract fun bindWithdrawalRepository(impl: WithdrawalRepository): IWithdrawalRepository

    @Binds
    abstract fun bindTimerRepository(impl: TimerRepository): ITimerRepository

    @Binds
    abstract fun bindCreatePayoutRepository(impl: CreatePayoutRepository): ICreatePayoutRepository

    @Binds
    abstract fun bindReturnRepository(impl: ReturnRepository): IReturnRepository
}
