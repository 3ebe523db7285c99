/*
 * Creates ReferFriendGetDeeplinkDirectionUseCase instances without any inputs. get() forwards to
 * newInstance, which calls the no-argument constructor.
 */
package com.pelvonex.navigationCenter.deeplink.domain.usecase.getdirection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
})
public final class ReferFriendGetDeeplinkDirectionUseCase_Factory implements Factory<ReferFriendGetDeeplinkDirectionUseCase> {
  @Override
  public ReferFriendGetDeeplinkDirectionUseCase get() {
    return newInstance();
  }

  // Being static, this can be called without a factory object. It builds a new use case each time
  // and keeps no reference to it.
  public static ReferFriendGetDeeplinkDirectionUseCase newInstance() {
    return new ReferFriendGetDeeplinkDirectionUseCase();
  }

  private static final class InstanceHolder {
    private static final ReferFriendGetDeeplinkDirectionUseCase_Factory INSTANCE = new ReferFriendGetDeeplinkDirectionUseCase_Factory();
  }
}
