package com.pelvonex.save.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

// Hilt aggregation wrapper for AnalyticsModule.
@OriginatingElement(
    topLevelClass = AnalyticsModuleBinds.class
)
@InstallIn(SingletonComponent.class)
@dagger.Module
public final class HiltWrapper_AnalyticsModuleBinds {
}
