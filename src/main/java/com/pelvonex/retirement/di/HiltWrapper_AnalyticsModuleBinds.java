package com.pelvonex.retirement.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Module marker tied to AnalyticsModuleBinds.
 */
@InstallIn({SingletonComponent.class})
@dagger.Module(
    includes = AnalyticsModuleBinds.class
)
@OriginatingElement(
    topLevelClass = AnalyticsModuleBinds.class
)
public final class HiltWrapper_AnalyticsModuleBinds {
}
