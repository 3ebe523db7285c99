/*
 * Maps the education feature's interfaces to their implementations for Hilt in the app-wide
 * component. Each @Binds method only aliases a type, so every implementation must have an
 * injectable constructor, and its own dependencies must be bindable too, such as the repository
 * and schedulers facade that the use case takes.
 */
package com.pelvonex.education.di

import com.pelvonex.education.data.network.EducationDataProvider
import com.pelvonex.education.data.network.IEducationDataProvider
import com.pelvonex.education.data.repository.EducationRepository
import com.pelvonex.education.data.repository.IEducationRepository
import com.pelvonex.education.data.service.EducationServiceProvider
import com.pelvonex.education.data.service.IEducationServiceProvider
import com.pelvonex.education.domain.usecase.EducationUseCase
import com.pelvonex.education.domain.usecase.IEducationUseCase
import com.pelvonex.education.domain.usecase.experiencedClient.ExperiencedClientMeter
import com.pelvonex.education.domain.usecase.experiencedClient.IExperiencedClientMeter
import com.pelvonex.education.ui.EducationMovieActivityStarter
import com.pelvonex.educationCommon.IEducationMovieActivityStarter
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

// In the singleton component: the repository is @Singleton, and view models use the use case and
// the movie starter.
@Module
@InstallIn(SingletonComponent::class)
internal abstract class EducationModuleBinds {
    /**
     * EducationUseCase in turn asks for IEducationRepository, which resolves through the
     * repository binding below.
     */
    @Binds
    abstract fun bindEducationUseCase(impl: EducationUseCase): IEducationUseCase

    @Binds
    abstract fun bindEducationRepository(impl: EducationRepository): IEducationRepository

    @Binds
    abstract fun bindEducationDataProvider(impl: EducationDataProvider): IEducationDataProvider

    @Binds
    abstract fun bindEducationServiceProvider(impl: EducationServiceProvider): IEducationServiceProvider

    @Binds
    abstract fun bindEducationMovieActivityStarter(impl: EducationMovieActivityStarter): IEducationMovieActivityStarter

    /**
     * ExperiencedClientMeter carries no scope annotation, so each injection point gets a fresh
     * meter with its own timer and ranges.
     */
    @Binds
    abstract fun bindExperiencedClientMeter(impl: ExperiencedClientMeter): IExperiencedClientMeter
}
