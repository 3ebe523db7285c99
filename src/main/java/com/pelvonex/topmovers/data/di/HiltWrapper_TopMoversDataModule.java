/*
 * Installs TopMoversDataModule's bindings in Hilt's SingletonComponent, the application-level
 * component, so injection sites across the app can use them.
 */
package com.pelvonex.topmovers.data.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = TopMoversDataModule.class
)
public final class HiltWrapper_TopMoversDataModule {
}
