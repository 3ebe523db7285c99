package com.pelvonex.portfolio.pendingOrders.ui.instrumentPendingOrders;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in ViewComponent. Hilt_InstrumentPendingOrdersBridge casts the view's component to this type to
 * call inject.
 */
@OriginatingElement(
    topLevelClass = InstrumentPendingOrdersBridge.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface InstrumentPendingOrdersBridge_GeneratedInjector {
  void inject(InstrumentPendingOrdersBridge instrumentPendingOrdersBridge);
}
