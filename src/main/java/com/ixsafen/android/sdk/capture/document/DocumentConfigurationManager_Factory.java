/*
 * Provides DocumentConfigurationManager, which has no dependencies. create hands back one shared
 * factory object, while get and newInstance construct a new manager each time.
 */
package com.ixsafen.android.sdk.capture.document;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DocumentConfigurationManager_Factory implements Factory<DocumentConfigurationManager> {
  @Override
  public DocumentConfigurationManager get() {
    return newInstance();
  }

  public static DocumentConfigurationManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DocumentConfigurationManager newInstance() {
    return new DocumentConfigurationManager();
  }

  /**
   * The nested holder class is initialized only when create is first used, and that is when the
   * single factory is created.
   */
  private static final class InstanceHolder {
    private static final DocumentConfigurationManager_Factory INSTANCE = new DocumentConfigurationManager_Factory();
  }
}
