package com.pelvonex.backend.ipax.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Generated wrapper that lets Hilt aggregate the IpaxModuleBinds module.
 */
@dagger.Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = IpaxModuleBinds.class
)
public final class HiltWrapper_IpaxModuleBinds {
}
