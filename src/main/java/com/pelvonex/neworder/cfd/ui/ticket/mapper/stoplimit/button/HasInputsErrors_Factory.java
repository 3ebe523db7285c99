/*
 * Dagger factory for HasInputsErrors, which needs no dependencies; get() and newInstance() both
 * construct a new object on every call.
 */
package com.pelvonex.neworder.cfd.ui.ticket.mapper.stoplimit.button;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class HasInputsErrors_Factory implements Factory<HasInputsErrors> {
  @Override
  public HasInputsErrors get() {
    return newInstance();
  }

  public static HasInputsErrors newInstance() {
    return new HasInputsErrors();
  }

  /**
   * The holder class is initialized only when INSTANCE is first read, so the shared factory is
   * created lazily and safely across threads.
   */
  private static final class InstanceHolder {
    private static final HasInputsErrors_Factory INSTANCE = new HasInputsErrors_Factory();
  }
}
