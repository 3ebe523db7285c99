/*
 * Installs InformationPanelBindsModule into Hilt's SingletonComponent so its bindings join the
 * application-wide graph; the class itself is empty.
 */
package com.pelvonex.backend.informationpanel.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = InformationPanelBindsModule.class
)
@Module
@InstallIn(SingletonComponent.class)
public final class HiltWrapper_InformationPanelBindsModule {
}
