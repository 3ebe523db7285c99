/*
 * An empty Dagger module installed in Hilt's singleton component and linked to
 * RepositoryModuleBinds through @OriginatingElement.
 */
package com.pelvonex.login.ui.di.module;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.codegen.OriginatingElement;

@Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(topLevelClass = RepositoryModuleBinds.class)
public final class HiltWrapper_RepositoryModuleBinds {
}
