/*
 * Hilt binds that make UserAgentInterceptor the IUserAgentInterceptor used by provideXsmbClient,
 * and make XsmbService the IRestService. The imported XsmbService is the service class, not the
 * qualifier annotation with the same name.
 */
package com.pelvonex.backend.xsmb.di

import com.pelvonex.backend.utils.rest.IRestService
import com.pelvonex.backend.xsmb.data.interceptor.UserAgentInterceptor
import com.pelvonex.backend.xsmb.data.service.XsmbService
import com.pelvonex.utils.network.useragent.IUserAgentInterceptor
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Binds the xsmb backend's own implementations in SingletonComponent.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class XsmbModuleBinds {
    @Binds
    abstract fun bindUserAgentInterceptor(userAgentInterceptor: UserAgentInterceptor): IUserAgentInterceptor

    @Binds
    abstract fun bindRestService(xsmbService: XsmbService): IRestService
}
