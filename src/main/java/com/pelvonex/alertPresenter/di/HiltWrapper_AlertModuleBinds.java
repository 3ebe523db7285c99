package com.pelvonex.alertPresenter.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Empty module; contributes only through its annotations.
 */
@InstallIn
@dagger.Module
@OriginatingElement
public final class HiltWrapper_AlertModuleBinds {
}
