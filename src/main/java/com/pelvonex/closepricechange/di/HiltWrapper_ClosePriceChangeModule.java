package com.pelvonex.closepricechange.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Carries the annotations that install ClosePriceChangeModule into Hilt's components.
 */
@dagger.Module
@InstallIn
@OriginatingElement
public final class HiltWrapper_ClosePriceChangeModule {
}
