/*
 * Empty module installed in the singleton component; its sole link to AlertModuleBinds is the
 * originating-element annotation.
 */
package com.pelvonex.alertPresenter.di;

import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.codegen.OriginatingElement;

@InstallIn(SingletonComponent.class)
@dagger.Module
@OriginatingElement(
    topLevelClass = AlertModuleBinds.class
)
public final class HiltWrapper_AlertModuleBinds {
}
