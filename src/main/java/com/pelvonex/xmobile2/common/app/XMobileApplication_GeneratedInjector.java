/*
 * Hilt entry point in the singleton component; Hilt_XMobileApplication casts its component to this
 * type and calls inject to fill the application's fields.
 */
package com.pelvonex.xmobile2.common.app;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = XMobileApplication.class
)
public interface XMobileApplication_GeneratedInjector {
  void inject(XMobileApplication xMobileApplication);
}
