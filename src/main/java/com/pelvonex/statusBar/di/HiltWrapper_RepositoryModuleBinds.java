package com.pelvonex.statusBar.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Hilt wrapper module for {@link RepositoryModuleBinds}.
 */
@dagger.Module
@InstallIn
@OriginatingElement(
    topLevelClass = RepositoryModuleBinds.class
)
public final class HiltWrapper_RepositoryModuleBinds {
}
