/*
 * Binds each interface in this module to its concrete class in the app-wide Hilt singleton
 * component. Code that injects an interface such as IIxsafenRepository or
 * ICheckIxsafenRedirectUseCase receives the matching implementation. Each implementation must be
 * constructible by Dagger, and any scoping comes from the implementation class, since these
 * bindings carry none of their own.
 */
package com.pelvonex.ixsafen.di

import com.pelvonex.ixsafen.ICheckIxsafenRedirectUseCase
import com.pelvonex.ixsafen.IIxsafenRepository
import com.pelvonex.ixsafen.data.network.IIxsafenDataProvider
import com.pelvonex.ixsafen.data.network.IxsafenDataProvider
import com.pelvonex.ixsafen.data.repository.IxsafenRepository
import com.pelvonex.ixsafen.data.service.IIxsafenServiceProvider
import com.pelvonex.ixsafen.data.service.IxsafenServiceProvider
import com.pelvonex.ixsafen.domain.usecase.CheckIxsafenRedirectUseCase
import com.pelvonex.ixsafen.ui.analytics.IIxsafenAnalytics
import com.pelvonex.ixsafen.ui.analytics.IxsafenAnalytics
import com.pelvonex.ixsafen.ui.type.html.HtmlConverter
import com.pelvonex.ixsafen.ui.type.html.IHtmlConverter
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class IxsafenModuleBinds {
    @Binds
    abstract fun bindIxsafenServiceProvider(impl: IxsafenServiceProvider): IIxsafenServiceProvider

    @Binds
    abstract fun bindIxsafenDataProvider(impl: IxsafenDataProvider): IIxsafenDataProvider

    @Binds
    abstract fun bindIxsafenRepository(impl: IxsafenRepository): IIxsafenRepository

    @Binds
    abstract fun bindCheckIxsafenRedirectUseCase(impl: CheckIxsafenRedirectUseCase): ICheckIxsafenRedirectUseCase

    @Binds
    abstract fun bindIxsafenAnalytics(impl: IxsafenAnalytics): IIxsafenAnalytics

    @Binds
    abstract fun bindHtmlConverter(impl: HtmlConverter): IHtmlConverter
}
