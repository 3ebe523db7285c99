package com.pelvonex.featuresenabled.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Installs FeaturesEnabledModuleBinds bindings in SingletonComponent; the body stays empty.
 */
@OriginatingElement(
    topLevelClass = FeaturesEnabledModuleBinds.class
)
@dagger.Module
@InstallIn(SingletonComponent.class)
public final class HiltWrapper_FeaturesEnabledModuleBinds {
}
