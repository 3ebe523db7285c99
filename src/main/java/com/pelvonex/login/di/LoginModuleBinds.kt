/*
 * Declares Hilt bindings in the singleton component, so any injection of one of these interfaces
 * receives the listed implementation, which Hilt must be able to construct.
 */
package com.pelvonex.login.di

import com.pelvonex.backend.ipax.IGetIpaxLoginData
import com.pelvonex.login.IAccessTokenUseCase
import com.pelvonex.login.IAccountAnalytics
import com.pelvonex.login.IAccountChangesUseCase
import com.pelvonex.login.ILoginAnalytics
import com.pelvonex.login.ILoginDataUseCase
import com.pelvonex.login.ILoginUseCase
import com.pelvonex.login.IPersonCountryUseCase
import com.pelvonex.login.IServiceTicketUseCase
import com.pelvonex.login.ISwitchToFirstRealUseCase
import com.pelvonex.login.LoginAnalytics
import com.pelvonex.login.data.accesstoken.CacheAccessTokenRepository
import com.pelvonex.login.data.cas.CASDataProvider
import com.pelvonex.login.data.cas.CASRepository
import com.pelvonex.login.data.cas.ICASDataProvider
import com.pelvonex.login.data.logindata.LoginDataRepository
import com.pelvonex.login.domain.accesstoken.IAccessTokenRepository
import com.pelvonex.login.domain.analytics.AccountAnalytics
import com.pelvonex.login.domain.cas.ICASRepository
import com.pelvonex.login.domain.login.GetIpaxLoginData
import com.pelvonex.login.domain.logindata.ILoginDataRepository
import com.pelvonex.login.domain.usecase.cas.ServiceTicketUseCase
import com.pelvonex.login.domain.usecase.informationpanel.InformationPanelAccessTokenUseCase
import com.pelvonex.login.domain.usecase.login.AccountChangesUseCase
import com.pelvonex.login.domain.usecase.login.LoginDataUseCase
import com.pelvonex.login.domain.usecase.login.LoginUseCase
import com.pelvonex.login.domain.usecase.login.PersonCountryUseCase
import com.pelvonex.login.domain.usecase.login.SwitchToFirstRealUseCase
import com.pelvonex.login.ui.ILoginActivityStarter
import com.pelvonex.login.ui.LoginActivityStarter
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Bindings of the login interfaces to their implementations.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class LoginModuleBinds {
    @Binds
    abstract fun bindCASDataProvider(impl: CASDataProvider): ICASDataProvider

    @Binds
    abstract fun bindCASRepository(impl: CASRepository): ICASRepository

    /**
     * The only binding here with a scope: one CacheAccessTokenRepository is shared for the life of
     * the singleton component, so any state it keeps is seen by every class that injects
     * IAccessTokenRepository.
     */
    @Binds
    @Singleton
    abstract fun bindAccessTokenRepository(impl: CacheAccessTokenRepository): IAccessTokenRepository

    /**
     * IAccessTokenUseCase is served by the information-panel implementation, so every injection of
     * the interface gets that class.
     */
    @Binds
    abstract fun bindAccessTokenUseCase(impl: InformationPanelAccessTokenUseCase): IAccessTokenUseCase

    @Binds
    abstract fun bindAccountAnalytics(impl: AccountAnalytics): IAccountAnalytics

    @Binds
    abstract fun bindAccountChangesUseCase(impl: AccountChangesUseCase): IAccountChangesUseCase

    @Binds
    abstract fun bindLoginAnalytics(impl: LoginAnalytics): ILoginAnalytics

    /**
     * Neither this binding nor LoginDataRepository declares a scope, so each injection site gets
     * its own instance; instances share state only through the DAOs and the data store.
     */
    @Binds
    abstract fun bindLoginDataRepository(impl: LoginDataRepository): ILoginDataRepository

    @Binds
    abstract fun bindLoginDataUseCase(impl: LoginDataUseCase): ILoginDataUseCase

    @Binds
    abstract fun bindLoginUseCase(impl: LoginUseCase): ILoginUseCase

    @Binds
    abstract fun bindPersonCountryUseCase(impl: PersonCountryUseCase): IPersonCountryUseCase

    @Binds
    abstract fun bindServiceTicketUseCase(impl: ServiceTicketUseCase): IServiceTicketUseCase

    @Binds
    abstract fun bindSwitchToFirstRealUseCase(impl: SwitchToFirstRealUseCase): ISwitchToFirstRealUseCase

    /**
     * Binds an interface from the backend ipax package to the login-domain GetIpaxLoginData, so
     * injections of IGetIpaxLoginData anywhere in the singleton graph resolve here.
     */
    @Binds
    abstract fun bindGetIpaxLoginData(impl: GetIpaxLoginData): IGetIpaxLoginData

    /**
     * Like the others, this must be the only binding of its interface in the component, or Hilt
     * reports a duplicate binding at build time.
     */
    @Binds
    abstract fun bindLoginActivityStarter(impl: LoginActivityStarter): ILoginActivityStarter
}
