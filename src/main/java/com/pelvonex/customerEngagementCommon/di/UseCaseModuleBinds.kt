/*
 * Makes Hilt supply OpenPdfFileUseCase, built by its @Inject constructor, wherever
 * IOpenPdfFileUseCase is injected; with no scope, each injection gets a new instance.
 */
package com.pelvonex.customerEngagementCommon.di

import com.pelvonex.customerEngagementCommon.IOpenPdfFileUseCase
import com.pelvonex.customerEngagementCommon.domain.usecase.OpenPdfFileUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class UseCaseModuleBinds {
    @Binds
    abstract fun bindOpenPdfFileUseCase(useCase: OpenPdfFileUseCase): IOpenPdfFileUseCase
}
