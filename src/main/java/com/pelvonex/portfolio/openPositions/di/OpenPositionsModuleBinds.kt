package com.pelvonex.portfolio.openPositions.di

import dagger.Module
import dagger.hilt.InstallIn

/**
 * Hilt module for the open positions feature.
 */
@Module
@InstallIn()
abstract class OpenPositionsModuleBinds
