/*
 * Maps each carousel interface to its implementation for Hilt. A request for the config, service
 * provider, request factory, data provider, repository or use case gets the concrete class. That
 * class is built through its own @Inject constructor, so one of these types with no injectable
 * constructor breaks the build.
 */
package com.pelvonex.registration.carousel.di

import com.pelvonex.backend.ipax.GrpcServiceConfig
import com.pelvonex.registration.carousel.data.provider.CarouselDataProvider
import com.pelvonex.registration.carousel.data.provider.ICarouselDataProvider
import com.pelvonex.registration.carousel.data.repository.CarouselRepository
import com.pelvonex.registration.carousel.data.request.CarouselRequestFactory
import com.pelvonex.registration.carousel.data.request.ICarouselRequestFactory
import com.pelvonex.registration.carousel.data.service.CarouselServiceConfig
import com.pelvonex.registration.carousel.data.service.CarouselServiceProvider
import com.pelvonex.registration.carousel.data.service.ICarouselServiceProvider
import com.pelvonex.registration.carousel.domain.repository.ICarouselRepository
import com.pelvonex.registration.carousel.domain.usecase.GetWelcomeCarouselItems
import com.pelvonex.registration.carousel.domain.usecase.IGetWelcomeCarouselItems
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import pl.pelvonex.ipax.pub.grpc.registrationform.carousel.v2.CarouselServiceGrpcKt

/**
 * These bindings exist only inside ViewModelComponent, so only ViewModels and the objects they
 * inject can ask for these interfaces.
 */
@Module
@InstallIn(ViewModelComponent::class)
internal abstract class CarouselModuleBinds {

    /**
     * GetService for the carousel stub receives this config when it asks for the generic
     * GrpcServiceConfig of that stub type.
     */
    @Binds
    abstract fun bindCarouselServiceConfig(config: CarouselServiceConfig): GrpcServiceConfig<CarouselServiceGrpcKt.CarouselServiceCoroutineStub>

    /**
     * Dagger allows only one binding for each type in a component, so this interface cannot be
     * bound a second time elsewhere in this graph.
     */
    @Binds
    abstract fun bindCarouselServiceProvider(provider: CarouselServiceProvider): ICarouselServiceProvider

    @Binds
    abstract fun bindCarouselRequestFactory(factory: CarouselRequestFactory): ICarouselRequestFactory

    @Binds
    abstract fun bindCarouselDataProvider(dataProvider: CarouselDataProvider): ICarouselDataProvider

    /**
     * The use case depends only on ICarouselRepository, so this binding decides which repository
     * it calls.
     */
    @Binds
    abstract fun bindCarouselRepository(repository: CarouselRepository): ICarouselRepository

    @Binds
    abstract fun bindGetWelcomeCarouselItems(useCase: GetWelcomeCarouselItems): IGetWelcomeCarouselItems
}
