/*
 * Supplies InvestmentPlansGetDeeplinkDirectionUseCase instances without inputs. get() just returns
 * the result of the static newInstance.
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
public final class InvestmentPlansGetDeeplinkDirectionUseCase_Factory implements Factory<InvestmentPlansGetDeeplinkDirectionUseCase> {
  @Override
  public InvestmentPlansGetDeeplinkDirectionUseCase get() {
    return newInstance();
  }

  // This calls the no-argument constructor directly. Repeated calls produce separate objects,
  // since no instance is retained anywhere in this class.
  public static InvestmentPlansGetDeeplinkDirectionUseCase newInstance() {
    return new InvestmentPlansGetDeeplinkDirectionUseCase();
  }

  private static final class InstanceHolder {
    private static final InvestmentPlansGetDeeplinkDirectionUseCase_Factory INSTANCE = new InvestmentPlansGetDeeplinkDirectionUseCase_Factory();
  }
}
