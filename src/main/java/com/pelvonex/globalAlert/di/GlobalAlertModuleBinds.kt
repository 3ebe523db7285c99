package com.pelvonex.globalAlert.di

import dagger.Module
import dagger.hilt.InstallIn

/**
 * Holds no bindings; the suppression covers the empty class body check.
 */
@Module
@InstallIn
@Suppress("EmptyClassBlock")
abstract class GlobalAlertModuleBinds
