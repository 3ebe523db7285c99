package com.pelvonex.monitoring.analytics.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Hilt wrapper module for {@code AnalyticsModuleBinds}.
 */
@dagger.Module
@InstallIn({})
@OriginatingElement(
    topLevelClass = AnalyticsModuleBinds.class
)
public final class HiltWrapper_AnalyticsModuleBinds {
}
