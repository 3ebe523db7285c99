package com.pelvonex.activation.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Empty module; OriginatingElement links it to RepositoryModuleBinds for Hilt.
 */
@dagger.Module
@InstallIn
@OriginatingElement(
    topLevelClass = RepositoryModuleBinds.class
)
public final class HiltWrapper_RepositoryModuleBinds {
}
