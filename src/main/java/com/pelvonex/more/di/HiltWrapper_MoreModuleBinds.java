/*
 * Empty Hilt module that installs into the singleton component and records MoreModuleBinds as its
 * originating class.
 */
package com.pelvonex.more.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module
@InstallIn({SingletonComponent.class})
@OriginatingElement(
    topLevelClass = MoreModuleBinds.class
)
public final class HiltWrapper_MoreModuleBinds {

}
