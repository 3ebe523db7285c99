/*
 * Supplies IsEMoneyBondsEnabledUseCase instances to the dependency graph; the use case takes no
 * constructor arguments, so get() and newInstance() both just call its no-arg constructor.
 */
package com.pelvonex.featuresenabled.domain.usecase.bonds;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IsEMoneyBondsEnabledUseCase_Factory implements Factory<IsEMoneyBondsEnabledUseCase> {
  @Override
  public IsEMoneyBondsEnabledUseCase get() {
    return newInstance();
  }

  public static IsEMoneyBondsEnabledUseCase newInstance() {
    return new IsEMoneyBondsEnabledUseCase();
  }

  /**
   * Class-holder idiom: the JVM initializes this nested class on first access, so INSTANCE is
   * built once.
   */
  private static final class InstanceHolder {
    private static final IsEMoneyBondsEnabledUseCase_Factory INSTANCE = new IsEMoneyBondsEnabledUseCase_Factory();
  }
}
