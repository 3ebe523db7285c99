/*
 * Supplies GetTGTResponseMapper objects, each built around the ITime that timeProvider returns
 * when get() is called; nothing is cached, so each call yields a new mapper.
 */
package com.pelvonex.login.data.mapper;

import com.pelvonex.utils.time.ITime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetTGTResponseMapper_Factory implements Factory<GetTGTResponseMapper> {
  private final Provider<ITime> timeProvider;

  public GetTGTResponseMapper_Factory(Provider<ITime> timeProvider) {
    this.timeProvider = timeProvider;
  }

  @Override
  public GetTGTResponseMapper get() {
    return newInstance(timeProvider.get());
  }

  /**
   * Needs only the ITime value, which it passes straight to the constructor.
   */
  public static GetTGTResponseMapper newInstance(ITime time) {
    return new GetTGTResponseMapper(time);
  }
}
