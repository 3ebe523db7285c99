package com.pelvonex.calculator.di

import dagger.Module
import dagger.hilt.InstallIn

/**
 * Abstract Hilt module that declares no bindings of its own.
 */
@Module
@InstallIn
internal abstract class CalculatorModule {

}
