/*
 * Registers Dagger Hilt bindings from concrete onboarding classes to the interfaces and generic
 * config types that other code injects, installed in the singleton component so they resolve
 * anywhere in the app graph. Each binding is an abstract method that Dagger implements by
 * returning its argument as the declared type, so every bound class must itself be constructible
 * by Dagger. The bindings cover gRPC service configs, service providers, data providers, a request
 * factory and a logout use case, and their order in the module has no effect.
 */
package com.pelvonex.onboardingCommon.data.di

import com.pelvonex.backend.ipax.GrpcServiceConfig
import com.pelvonex.onboardingCommon.data.ILogoutUseCase
import com.pelvonex.onboardingCommon.data.data.dataProvider.activationMethods.ActivationMethodsDataProvider
import com.pelvonex.onboardingCommon.data.data.dataProvider.activationMethods.IActivationMethodsDataProvider
import com.pelvonex.onboardingCommon.data.data.dataProvider.activationStatusPush.ActivationStatusPushDataProvider
import com.pelvonex.onboardingCommon.data.data.dataProvider.activationStatusPush.IActivationStatusPushDataProvider
import com.pelvonex.onboardingCommon.data.data.dataProvider.bankAccount.BankAccountDataProvider
import com.pelvonex.onboardingCommon.data.data.dataProvider.bankAccount.IBankAccountDataProvider
import com.pelvonex.onboardingCommon.data.data.dataProvider.consent.ConsentDataProvider
import com.pelvonex.onboardingCommon.data.data.dataProvider.consent.IConsentDataProvider
import com.pelvonex.onboardingCommon.data.data.dataProvider.mifid.IMifidDataProvider
import com.pelvonex.onboardingCommon.data.data.dataProvider.mifid.MifidDataProvider
import com.pelvonex.onboardingCommon.data.data.dataProvider.userData.IUserDataProvider
import com.pelvonex.onboardingCommon.data.data.dataProvider.userData.UserDataProvider
import com.pelvonex.onboardingCommon.data.data.requestFactory.ActivationFormServiceRequestFactory
import com.pelvonex.onboardingCommon.data.data.requestFactory.IActivationFormServiceRequestFactory
import com.pelvonex.onboardingCommon.data.data.service.activationMethods.ActivationMethodsServiceConfig
import com.pelvonex.onboardingCommon.data.data.service.activationMethods.ActivationMethodsServiceProvider
import com.pelvonex.onboardingCommon.data.data.service.activationMethods.IActivationMethodsServiceProvider
import com.pelvonex.onboardingCommon.data.data.service.activationStatusPush.ActivationStatusPushServiceConfig
import com.pelvonex.onboardingCommon.data.data.service.activationStatusPush.ActivationStatusPushServiceProvider
import com.pelvonex.onboardingCommon.data.data.service.activationStatusPush.IActivationStatusPushServiceProvider
import com.pelvonex.onboardingCommon.data.data.service.bankAccount.BankAccountServiceConfig
import com.pelvonex.onboardingCommon.data.data.service.bankAccount.BankAccountServiceProvider
import com.pelvonex.onboardingCommon.data.data.service.bankAccount.IBankAccountServiceProvider
import com.pelvonex.onboardingCommon.data.data.service.consent.ConsentServiceConfig
import com.pelvonex.onboardingCommon.data.data.service.consent.ConsentServiceProvider
import com.pelvonex.onboardingCommon.data.data.service.consent.IConsentServiceProvider
import com.pelvonex.onboardingCommon.data.data.service.mifid.IMifidServiceProvider
import com.pelvonex.onboardingCommon.data.data.service.mifid.MifidServiceConfig
import com.pelvonex.onboardingCommon.data.data.service.mifid.MifidServiceProvider
import com.pelvonex.onboardingCommon.data.data.service.userData.IUserDataServiceProvider
import com.pelvonex.onboardingCommon.data.data.service.userData.UserDataServiceConfig
import com.pelvonex.onboardingCommon.data.data.service.userData.UserDataServiceProvider
import com.pelvonex.onboardingCommon.data.domain.LogoutUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import pl.pelvonex.ipax.pub.grpc.customer.kyc.banktransfer.v1.KYCBankTransferServiceGrpcKt.KYCBankTransferServiceCoroutineStub
import pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.FourthlineConsentServiceGrpcKt.FourthlineConsentServiceCoroutineStub
import pl.pelvonex.ipax.pub.grpc.customer.kyc.method.v1.ActivationMethodServiceGrpcKt.ActivationMethodServiceCoroutineStub
import pl.pelvonex.ipax.pub.grpc.customer.kyc.status.v1.ActivationStatusServiceGrpcKt.ActivationStatusServiceCoroutineStub
import pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1.UserDataServiceGrpcKt.UserDataServiceCoroutineStub
import pl.pelvonex.ipax.pub.grpc.onboarding.activation.mifid.v1.MifidServiceGrpcKt.MifidServiceCoroutineStub

/**
 * Dagger never instantiates this abstract module, and because it is internal only this Kotlin
 * module can reference it directly, though Hilt still aggregates it into the singleton component.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class OnboardingCommonModuleBinds {

    /**
     * Code asking for GrpcServiceConfig<ActivationMethodServiceCoroutineStub> gets
     * ActivationMethodsServiceConfig; the stub type argument is the whole key, so a second binding
     * for the same stub would fail the build as a duplicate.
     */
    @Binds
    abstract fun bindActivationMethodsServiceConfig(config: ActivationMethodsServiceConfig): GrpcServiceConfig<ActivationMethodServiceCoroutineStub>

    /**
     * The push config is keyed by the ActivationStatusService stub, so the class name and the stub
     * name differ; search by stub type when tracing where this config is injected.
     */
    @Binds
    abstract fun bindActivationStatusPushServiceConfig(config: ActivationStatusPushServiceConfig): GrpcServiceConfig<ActivationStatusServiceCoroutineStub>

    /**
     * The bank account config is keyed by the KYC bank transfer stub type.
     */
    @Binds
    abstract fun bindBankAccountServiceConfig(config: BankAccountServiceConfig): GrpcServiceConfig<KYCBankTransferServiceCoroutineStub>

    /**
     * The consent config is keyed by the Fourthline consent service stub.
     */
    @Binds
    abstract fun bindConsentServiceConfig(config: ConsentServiceConfig): GrpcServiceConfig<FourthlineConsentServiceCoroutineStub>

    /**
     * The Mifid config is keyed by a stub from the onboarding activation package, unlike the other
     * five, which come from the customer KYC packages.
     */
    @Binds
    abstract fun bindMifidServiceConfig(config: MifidServiceConfig): GrpcServiceConfig<MifidServiceCoroutineStub>

    /**
     * The user data config completes the six config bindings, one per gRPC stub type imported
     * above.
     */
    @Binds
    abstract fun bindUserDataServiceConfig(config: UserDataServiceConfig): GrpcServiceConfig<UserDataServiceCoroutineStub>

    /**
     * The six service provider bindings mirror the six configs; each maps a concrete provider to
     * its I-prefixed interface.
     */
    @Binds
    abstract fun bindActivationMethodsServiceProvider(provider: ActivationMethodsServiceProvider): IActivationMethodsServiceProvider

    @Binds
    abstract fun bindActivationStatusPushServiceProvider(provider: ActivationStatusPushServiceProvider): IActivationStatusPushServiceProvider

    @Binds
    abstract fun bindBankAccountServiceProvider(provider: BankAccountServiceProvider): IBankAccountServiceProvider

    @Binds
    abstract fun bindConsentServiceProvider(provider: ConsentServiceProvider): IConsentServiceProvider

    @Binds
    abstract fun bindMifidServiceProvider(provider: MifidServiceProvider): IMifidServiceProvider

    @Binds
    abstract fun bindUserDataServiceProvider(provider: UserDataServiceProvider): IUserDataServiceProvider

    /**
     * Data provider bindings follow the same one-per-area pattern, giving consumers interfaces for
     * activation methods, status push, bank account, consent, Mifid and user data.
     */
    @Binds
    abstract fun bindActivationMethodsDataProvider(dataProvider: ActivationMethodsDataProvider): IActivationMethodsDataProvider

    @Binds
    abstract fun bindActivationStatusPushDataProvider(dataProvider: ActivationStatusPushDataProvider): IActivationStatusPushDataProvider

    @Binds
    abstract fun bindBankAccountDataProvider(dataProvider: BankAccountDataProvider): IBankAccountDataProvider

    @Binds
    abstract fun bindConsentDataProvider(dataProvider: ConsentDataProvider): IConsentDataProvider

    @Binds
    abstract fun bindMifidDataProvider(dataProvider: MifidDataProvider): IMifidDataProvider

    /**
     * As with the other data provider bindings, the key is the interface alone, so whether
     * injections share one UserDataProvider or get a new one depends on scoping on the class, not
     * on this method.
     */
    @Binds
    abstract fun bindUserDataProvider(dataProvider: UserDataProvider): IUserDataProvider

    /**
     * The request factory is bound alone and has no matching config or service provider here.
     */
    @Binds
    abstract fun bindActivationFormServiceRequestFactory(requestFactory: ActivationFormServiceRequestFactory): IActivationFormServiceRequestFactory

    /**
     * LogoutUseCase is internal, so code elsewhere reaches it only through ILogoutUseCase via this
     * binding.
     */
    @Binds
    abstract fun bindLogoutUseCase(useCase: LogoutUseCase): ILogoutUseCase
}
