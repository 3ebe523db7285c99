/*
 * Entry point installed in the view component. Hilt_PriceLevelView casts its component to this
 * type and calls injectPriceLevelView to fill a PriceLevelView.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.details.pricelevels;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PriceLevelView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface PriceLevelView_GeneratedInjector {
  void injectPriceLevelView(PriceLevelView priceLevelView);
}
