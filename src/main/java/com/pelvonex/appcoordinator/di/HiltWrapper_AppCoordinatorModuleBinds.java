package com.pelvonex.appcoordinator.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@InstallIn
@dagger.Module
@OriginatingElement
public final class HiltWrapper_AppCoordinatorModuleBinds {
}
