/*
 * Builds the delete-orders confirmation view model from two kinds of input. Six dependencies come
 * from providers, and two values are supplied by the caller at creation time: an executor and a
 * set of order ids. Because those two values cannot come from the graph, this class has no
 * no-argument get and does not implement the plain factory interface. The nested-factory
 * implementation forwards its create call to get here. newInstance holds the constructor call, and
 * get fills in its arguments.
 */
package com.pelvonex.trading.cashorderconfirmation.ui.delete;

import com.pelvonex.backend.ipax.IpaxExecutor;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.trading.cashorderconfirmation.data.repository.OrderConfirmationRepository;
import com.pelvonex.trading.cashorderconfirmation.domain.usecase.confirm.ConfirmDeleteOrders;
import com.pelvonex.trading.cashorderconfirmation.ui.analytics.CashOrderConfirmationAnalytics;
import com.pelvonex.trading.cashorderconfirmation.ui.delete.mapper.MapDeleteOrdersConfirmationToViewState;
import com.pelvonex.utils.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeleteOrdersConfirmationViewModel_Factory {
  private final Provider<ILogger> loggerProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  private final Provider<CashOrderConfirmationAnalytics> analyticsProvider;

  private final Provider<OrderConfirmationRepository> repositoryProvider;

  private final Provider<MapDeleteOrdersConfirmationToViewState> mapperProvider;

  // Supplies the confirm-delete use case, which newInstance passes as its last argument,
  // ordersUseCase.
  private final Provider<ConfirmDeleteOrders> ordersProvider;

  public DeleteOrdersConfirmationViewModel_Factory(Provider<ILogger> loggerProvider, Provider<DispatcherProvider> dispatcherProviderProvider, Provider<CashOrderConfirmationAnalytics> analyticsProvider, Provider<OrderConfirmationRepository> repositoryProvider, Provider<MapDeleteOrdersConfirmationToViewState> mapperProvider, Provider<ConfirmDeleteOrders> ordersProvider) {
    this.loggerProvider = loggerProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.analyticsProvider = analyticsProvider;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.ordersProvider = ordersProvider;
  }

  // Reads each provider once per call and slots the caller's executor and ids in third and fourth
  // place, matching the constructor's parameter order. The ids set is raw, so its element type is
  // not checked here.
  public DeleteOrdersConfirmationViewModel get(IpaxExecutor executor, Set orderIds) {
    return newInstance(loggerProvider.get(), dispatcherProviderProvider.get(), executor, orderIds, analyticsProvider.get(), repositoryProvider.get(), mapperProvider.get(), ordersProvider.get());
  }

  // Lets code that already holds all eight values build the view model without providers. The
  // argument order must stay in step with the view model constructor.
  public static DeleteOrdersConfirmationViewModel newInstance(ILogger logger,
      DispatcherProvider dispatcherProvider, IpaxExecutor ipaxExecutor, Set orderIds,
      CashOrderConfirmationAnalytics analytics, OrderConfirmationRepository repository,
      MapDeleteOrdersConfirmationToViewState mapper, ConfirmDeleteOrders ordersUseCase) {
    return new DeleteOrdersConfirmationViewModel(logger, dispatcherProvider, ipaxExecutor, orderIds, analytics, repository, mapper, ordersUseCase);
  }
}
