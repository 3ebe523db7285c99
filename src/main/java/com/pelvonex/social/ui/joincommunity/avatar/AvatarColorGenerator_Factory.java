/*
 * Supplies AvatarColorGenerator to dependency injection. The generator takes no dependencies, so
 * get simply calls newInstance, which invokes the no-argument constructor and returns a new
 * generator each time.
 */
package com.pelvonex.social.ui.joincommunity.avatar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AvatarColorGenerator_Factory implements Factory<AvatarColorGenerator> {
  @Override
  public AvatarColorGenerator get() {
    return newInstance();
  }

  public static AvatarColorGenerator newInstance() {
    return new AvatarColorGenerator();
  }

  private static final class InstanceHolder {
    private static final AvatarColorGenerator_Factory INSTANCE = new AvatarColorGenerator_Factory();
  }
}
