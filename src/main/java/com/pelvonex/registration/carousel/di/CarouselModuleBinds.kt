package com.pelvonex.registration.carousel.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(
    ViewModelComponent::class,
)
/**
 * Anything bound here is available to ViewModel injection, not to singleton components.
 */
internal abstract class CarouselModuleBinds
