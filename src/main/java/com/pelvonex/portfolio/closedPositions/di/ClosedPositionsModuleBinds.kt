package com.pelvonex.portfolio.closedPositions.di

import dagger.Module
import dagger.hilt.InstallIn

@Module
@InstallIn
abstract class ClosedPositionsModuleBinds {
}
