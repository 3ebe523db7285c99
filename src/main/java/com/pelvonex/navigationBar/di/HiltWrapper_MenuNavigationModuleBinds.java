package com.pelvonex.navigationBar.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
@dagger.Module
@InstallIn
public final class HiltWrapper_MenuNavigationModuleBinds {
}
