package com.pelvonex.featuresenabled.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Installs FeaturesEnabledDataStoreModule bindings in SingletonComponent; the body stays empty.
 */
@OriginatingElement(
    topLevelClass = FeaturesEnabledDataStoreModule.class
)
@dagger.Module
@InstallIn(SingletonComponent.class)
public final class HiltWrapper_FeaturesEnabledDataStoreModule {
}
