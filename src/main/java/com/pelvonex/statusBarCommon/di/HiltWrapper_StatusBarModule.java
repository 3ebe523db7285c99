/*
 * Installs StatusBarModule into Hilt's SingletonComponent; the class has no members and works only
 * through its annotations.
 */
package com.pelvonex.statusBarCommon.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = StatusBarModule.class
)
@Module
@InstallIn(SingletonComponent.class)
public final class HiltWrapper_StatusBarModule {
}
