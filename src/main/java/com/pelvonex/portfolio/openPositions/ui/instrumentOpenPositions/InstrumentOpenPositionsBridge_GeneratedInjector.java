package com.pelvonex.portfolio.openPositions.ui.instrumentOpenPositions;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in ViewComponent. Hilt_InstrumentOpenPositionsBridge casts the view's component to this type to
 * call inject.
 */
@OriginatingElement(
    topLevelClass = InstrumentOpenPositionsBridge.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface InstrumentOpenPositionsBridge_GeneratedInjector {
  void inject(InstrumentOpenPositionsBridge instrumentOpenPositionsBridge);
}
