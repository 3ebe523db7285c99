package com.pelvonex.onboarding.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Names AnalyticsModuleBinds as its source; keep it in step with that class.
 */
@OriginatingElement(
    topLevelClass = AnalyticsModuleBinds.class
)
@dagger.Module
@InstallIn
public final class HiltWrapper_AnalyticsModuleBinds {
}
