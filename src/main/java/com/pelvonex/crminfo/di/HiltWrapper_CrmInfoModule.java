/*
 * Installs CrmInfoModule's bindings in the SingletonComponent, making them available across the
 * application.
 */
package com.pelvonex.crminfo.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = CrmInfoModule.class
)
public final class HiltWrapper_CrmInfoModule {
}
