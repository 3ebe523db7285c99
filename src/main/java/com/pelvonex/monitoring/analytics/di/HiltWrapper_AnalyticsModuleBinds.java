package com.pelvonex.monitoring.analytics.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Hilt wrapper module for {@code AnalyticsModuleBinds}.
 */
@dagger.Module(
    includes = AnalyticsModuleBinds.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = AnalyticsModuleBinds.class
)
public final class HiltWrapper_AnalyticsModuleBinds {
}
