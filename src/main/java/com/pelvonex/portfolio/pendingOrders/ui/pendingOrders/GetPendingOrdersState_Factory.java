/*
 * Supplies GetPendingOrdersState objects. On each call, get() pulls a string formatter and an
 * order-group mapper from the stored providers and passes them, in that order, to newInstance,
 * which invokes the constructor directly. Nothing is cached, so each get() builds a new
 * GetPendingOrdersState.
 */
package com.pelvonex.portfolio.pendingOrders.ui.pendingOrders;

import com.pelvonex.localizations.IStringFormatter;
import com.pelvonex.portfolio.pendingOrders.ui.mapper.IMapOrderGroupToInstrumentState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetPendingOrdersState_Factory implements Factory<GetPendingOrdersState> {
  private final Provider<IStringFormatter> formatterProvider;

  /**
   * Despite its name, this provider yields the order-group-to-instrument mapper, not a state
   * object.
   */
  private final Provider<IMapOrderGroupToInstrumentState> stateProvider;

  public GetPendingOrdersState_Factory(Provider<IStringFormatter> formatterProvider,
      Provider<IMapOrderGroupToInstrumentState> stateProvider) {
    this.formatterProvider = formatterProvider;
    this.stateProvider = stateProvider;
  }

  @Override
  public GetPendingOrdersState get() {
    return newInstance(formatterProvider.get(), stateProvider.get());
  }

  public static GetPendingOrdersState newInstance(IStringFormatter formatter,
      IMapOrderGroupToInstrumentState state) {
    return new GetPendingOrdersState(formatter, state);
  }
}
