/*
 * Creates InvestorResultViewMapper, which has no dependencies, so get calls the no-argument
 * constructor through newInstance and returns a new mapper each time.
 */
package com.pelvonex.social.ui.leaderboard.leaders.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InvestorResultViewMapper_Factory implements Factory<InvestorResultViewMapper> {
  @Override
  public InvestorResultViewMapper get() {
    return newInstance();
  }

  public static InvestorResultViewMapper newInstance() {
    return new InvestorResultViewMapper();
  }

  private static final class InstanceHolder {
    private static final InvestorResultViewMapper_Factory INSTANCE = new InvestorResultViewMapper_Factory();
  }
}
