/*
 * Installs ConversionRateDomainModule's bindings in the SingletonComponent, so any component below
 * it can inject them.
 */
package com.pelvonex.conversionRate.domain.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = ConversionRateDomainModule.class
)
public final class HiltWrapper_ConversionRateDomainModule {
}
