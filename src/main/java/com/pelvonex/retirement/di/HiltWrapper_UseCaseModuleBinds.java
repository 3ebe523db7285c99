package com.pelvonex.retirement.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Module marker tied to UseCaseModuleBinds. The component list given to InstallIn is empty.
 */
@InstallIn({})
@dagger.Module
@OriginatingElement(
    topLevelClass = UseCaseModuleBinds.class
)
public final class HiltWrapper_UseCaseModuleBinds {
}
