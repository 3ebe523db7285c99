/*
 * An empty Dagger module placed in the singleton component, linked through its originating-element
 * annotation to ExternalTransferModuleBinds.
 */
package com.pelvonex.eWallet.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = ExternalTransferModuleBinds.class
)
@dagger.Module
@InstallIn(SingletonComponent.class)
public final class HiltWrapper_ExternalTransferModuleBinds {
}
