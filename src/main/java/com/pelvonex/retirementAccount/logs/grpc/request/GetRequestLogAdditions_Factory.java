/*
 * Supplies GetRequestLogAdditions objects, which need no dependencies, so a single shared factory
 * instance serves every caller.
 */
package com.pelvonex.retirementAccount.logs.grpc.request;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetRequestLogAdditions_Factory implements Factory<GetRequestLogAdditions> {
  @Override
  public GetRequestLogAdditions get() {
    return newInstance();
  }

  public static GetRequestLogAdditions_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static GetRequestLogAdditions newInstance() {
    return new GetRequestLogAdditions();
  }

  /**
   * Holder class: INSTANCE is created when getInstance() first runs, and JVM class initialization
   * makes that happen once even across threads.
   */
  private static final class InstanceHolder {
    private static final GetRequestLogAdditions_Factory INSTANCE = new GetRequestLogAdditions_Factory();

    static GetRequestLogAdditions_Factory getInstance() {
      return INSTANCE;
    }
  }
}
