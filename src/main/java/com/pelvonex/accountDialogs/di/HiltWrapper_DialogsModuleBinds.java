/*
 * Empty Dagger module installed in Hilt's SingletonComponent and recorded as originating from
 * DialogsModuleBinds.
 */
package com.pelvonex.accountDialogs.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = DialogsModuleBinds.class
)
public final class HiltWrapper_DialogsModuleBinds {
}
