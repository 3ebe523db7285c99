/*
 * Supplies RecurringPaymentsRepository instances through Dagger's Factory interface. The factory
 * keeps a provider for the repository's data provider dependency. get() resolves that provider and
 * passes the result to newInstance, which calls the repository constructor.
 */
package com.pelvonex.paymentsNetwork.data.repository.recurringPaymentsProto;

import com.pelvonex.paymentsNetwork.data.dataProvider.recurringPayments.IRecurringPaymentsDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecurringPaymentsRepository_Factory implements Factory<RecurringPaymentsRepository> {
  /**
   * The repository's only dependency, kept unresolved until get() is called.
   */
  private Provider<IRecurringPaymentsDataProvider> recurringPaymentsDataProvider;

  public RecurringPaymentsRepository_Factory(
      Provider<IRecurringPaymentsDataProvider> recurringPaymentsDataProvider) {
    this.recurringPaymentsDataProvider = recurringPaymentsDataProvider;
  }

  /**
   * Static entry point that wraps a provider in a new factory without resolving it.
   */
  public static RecurringPaymentsRepository_Factory create(
      Provider<IRecurringPaymentsDataProvider> recurringPaymentsDataProvider) {
    return new RecurringPaymentsRepository_Factory(recurringPaymentsDataProvider);
  }

  @Override
  public RecurringPaymentsRepository get() {
    // Each call asks the provider again, so whether repositories share one data provider depends
    // on the provider passed in.
    return newInstance(recurringPaymentsDataProvider.get());
  }

  /**
   * Builds a repository straight from an already resolved dependency and skips the provider step.
   */
  public static RecurringPaymentsRepository newInstance(
      IRecurringPaymentsDataProvider recurringPaymentsDataProvider) {
    return new RecurringPaymentsRepository(recurringPaymentsDataProvider);
  }
}
