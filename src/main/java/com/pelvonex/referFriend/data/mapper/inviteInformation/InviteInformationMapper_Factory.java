/*
 * Supplies InviteInformationMapper instances to Dagger by resolving a time source in get and
 * passing it to newInstance, which calls the mapper's constructor.
 */
package com.pelvonex.referFriend.data.mapper.inviteInformation;

import com.pelvonex.utils.time.ITime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InviteInformationMapper_Factory implements Factory<InviteInformationMapper> {
  private Provider<ITime> timeProvider;

  @Override
  public InviteInformationMapper get() {
    // Each call resolves the time source again and constructs a new mapper around it.
    return newInstance(timeProvider.get());
  }

  public static InviteInformationMapper newInstance(ITime time) {
    return new InviteInformationMapper(time);
  }
}
