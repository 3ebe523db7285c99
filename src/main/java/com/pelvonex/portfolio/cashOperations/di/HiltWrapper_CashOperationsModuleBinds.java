/*
 * Empty Dagger module installed into Hilt's ViewModelComponent and linked to CashOperationsModule
 * as its originating class.
 */
package com.pelvonex.portfolio.cashOperations.di;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@dagger.Module
@InstallIn(ViewModelComponent.class)
@OriginatingElement(topLevelClass = CashOperationsModule.class)
public final class HiltWrapper_CashOperationsModuleBinds {}
