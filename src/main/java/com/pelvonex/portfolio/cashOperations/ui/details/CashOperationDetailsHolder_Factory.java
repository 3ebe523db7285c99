/*
 * Factory for CashOperationDetailsHolder, which takes no dependencies, so get() and newInstance()
 * both just construct a holder.
 */
package com.pelvonex.portfolio.cashOperations.ui.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The singleton scope metadata means the component keeps one holder and calls this factory once
 * for it, while get() itself returns a new object on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CashOperationDetailsHolder_Factory implements Factory<CashOperationDetailsHolder> {
  @Override
  public CashOperationDetailsHolder get() {
    return newInstance();
  }

  public static CashOperationDetailsHolder newInstance() {
    return new CashOperationDetailsHolder();
  }

  private static final class InstanceHolder {
    private static final CashOperationDetailsHolder_Factory INSTANCE = new CashOperationDetailsHolder_Factory();
  }
}
