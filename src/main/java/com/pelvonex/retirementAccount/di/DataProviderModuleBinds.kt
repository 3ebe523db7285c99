/*
 * Tells Hilt which concrete class to supply for each retirement-account interface: the gRPC
 * service configs, service providers, request factories and data providers. Each @Binds is an
 * alias with no body, so the concrete class must itself be injectable, as
 * RetireAccountServiceConfig and RetireAccountServiceProvider are through their @Inject
 * constructors. A binding adds no scope of its own, so an instance's lifetime comes from any scope
 * annotation on the concrete class.
 */
package com.pelvonex.retirementAccount.di

import com.pelvonex.backend.ipax.GrpcServiceConfig
import com.pelvonex.retirementAccount.data.dataProvider.mainAccount.IMainAccountDataProvider
import com.pelvonex.retirementAccount.data.dataProvider.mainAccount.MainAccountDataProvider
import com.pelvonex.retirementAccount.data.dataProvider.retireAccount.IRetirementAccountDataProvider
import com.pelvonex.retirementAccount.data.dataProvider.retireAccount.RetirementAccountDataProvider
import com.pelvonex.retirementAccount.data.dataProvider.retireAccount.payout.CreatePayoutDataProvider
import com.pelvonex.retirementAccount.data.dataProvider.retireAccount.payout.ICreatePayoutDataProvider
import com.pelvonex.retirementAccount.data.dataProvider.retireAccount.payout.IReturnDataProvider
import com.pelvonex.retirementAccount.data.dataProvider.retireAccount.payout.IWithdrawalDataProvider
import com.pelvonex.retirementAccount.data.dataProvider.retireAccount.payout.ReturnDataProvider
import com.pelvonex.retirementAccount.data.dataProvider.retireAccount.payout.WithdrawalDataProvider
import com.pelvonex.retirementAccount.data.requestFactory.mainAccount.IMainAccountRequestFactory
import com.pelvonex.retirementAccount.data.requestFactory.mainAccount.MainAccountRequestFactory
import com.pelvonex.retirementAccount.data.requestFactory.retireAccount.IRetireAccountRequestFactory
import com.pelvonex.retirementAccount.data.requestFactory.retireAccount.RetireAccountRequestFactory
import com.pelvonex.retirementAccount.data.service.mainAccount.IMainAccountServiceProvider
import com.pelvonex.retirementAccount.data.service.mainAccount.MainAccountServiceConfig
import com.pelvonex.retirementAccount.data.service.mainAccount.MainAccountServiceProvider
import com.pelvonex.retirementAccount.data.service.retireAccount.IRetireAccountServiceProvider
import com.pelvonex.retirementAccount.data.service.retireAccount.RetireAccountServiceConfig
import com.pelvonex.retirementAccount.data.service.retireAccount.RetireAccountServiceProvider
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.MainAccountServiceGrpcKt.MainAccountServiceCoroutineStub
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.RetireAccountServiceGrpcKt.RetireAccountServiceCoroutineStub

/**
 * Bindings added here live in Hilt's SingletonComponent, so the singleton repositories of the
 * retirement screens can depend on them.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class DataProviderModuleBinds {

    /**
     * The config type is keyed by its stub type, so the main-account and retire-account configs
     * are separate keys and do not clash.
     */
    @Binds
    abstract fun bindMainAccountServiceConfig(config: MainAccountServiceConfig): GrpcServiceConfig<MainAccountServiceCoroutineStub>

    /**
     * Consumers that ask for GrpcServiceConfig<RetireAccountServiceCoroutineStub> get
     * RetireAccountServiceConfig, with its RETIRE_ACCOUNT_SERVICE name and stub constructor.
     */
    @Binds
    abstract fun bindRetireAccountServiceConfig(config: RetireAccountServiceConfig): GrpcServiceConfig<RetireAccountServiceCoroutineStub>

    /**
     * A second binding for the same interface anywhere in the component would make Dagger fail at
     * build time with a duplicate binding.
     */
    @Binds
    abstract fun bindMainAccountServiceProvider(provider: MainAccountServiceProvider): IMainAccountServiceProvider

    /**
     * Callers of IRetireAccountServiceProvider.executeRequest reach RetireAccountServiceProvider,
     * which forwards to the inherited authorized unary helper.
     */
    @Binds
    abstract fun bindRetireAccountServiceProvider(provider: RetireAccountServiceProvider): IRetireAccountServiceProvider

    @Binds
    abstract fun bindMainAccountRequestFactory(factory: MainAccountRequestFactory): IMainAccountRequestFactory

    @Binds
    abstract fun bindRetireAccountRequestFactory(factory: RetireAccountRequestFactory): IRetireAccountRequestFactory

    @Binds
    abstract fun bindMainAccountDataProvider(dataProvider: MainAccountDataProvider): IMainAccountDataProvider

    @Binds
    abstract fun bindRetirementAccountDataProvider(dataProvider: RetirementAccountDataProvider): IRetirementAccountDataProvider

    /**
     * The create, return and withdrawal payout providers each have their own interface key, so
     * each can be injected independently.
     */
    @Binds
    abstract fun bindCreatePayoutDataProvider(dataProvider: CreatePayoutDataProvider): ICreatePayoutDataProvider

    @Binds
    abstract fun bindReturnDataProvider(dataProvider: ReturnDataProvider): IReturnDataProvider

    @Binds
    abstract fun bindWithdrawalDataProvider(dataProvider: WithdrawalDataProvider): IWithdrawalDataProvider
}
