package com.pelvonex.onboarding.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Names DataProviderModule as its source; keep it in step with that class.
 */
@OriginatingElement(
    topLevelClass = DataProviderModule.class
)
@dagger.Module
@InstallIn
public final class HiltWrapper_DataProviderModule {
}
