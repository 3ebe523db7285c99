/*
 * Entry point installed in the view component. Hilt_ExpirationDateView casts its component to this
 * type and calls injectExpirationDateView to fill an ExpirationDateView.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.expiration;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ExpirationDateView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface ExpirationDateView_GeneratedInjector {
  void injectExpirationDateView(ExpirationDateView expirationDateView);
}
