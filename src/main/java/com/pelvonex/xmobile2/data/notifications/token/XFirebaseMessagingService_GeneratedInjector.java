/*
 * Hilt entry point installed in the service component. Hilt_XFirebaseMessagingService casts its
 * generated component to this type to fill XFirebaseMessagingService's @Inject fields.
 */
package com.pelvonex.xmobile2.data.notifications.token;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = XFirebaseMessagingService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface XFirebaseMessagingService_GeneratedInjector {
  void injectXFirebaseMessagingService(XFirebaseMessagingService xFirebaseMessagingService);
}
