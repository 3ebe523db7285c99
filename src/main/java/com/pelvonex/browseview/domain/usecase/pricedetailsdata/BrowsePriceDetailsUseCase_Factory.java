/*
 * Builds BrowsePriceDetailsUseCase for Dagger from five dependency providers: close-price, tick
 * and instrument repositories, a VWAP use case and a CreatePriceDetailsDataList. create() and the
 * constructor only store the providers. get() resolves all five and passes them to newInstance(),
 * which calls the use case constructor directly. CreatePriceDetailsDataList_Factory builds the
 * list builder from a CreatePriceDetailsData, which CreatePriceDetailsData_Factory builds, so
 * resolving the last provider walks that whole chain.
 */
package com.pelvonex.browseview.domain.usecase.pricedetailsdata;

import com.pelvonex.closepricechange.IClosePriceRepository;
import com.pelvonex.instruments.IInstrumentRepository;
import com.pelvonex.instruments.IVWAPUseCase;
import com.pelvonex.tick.ITicksRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BrowsePriceDetailsUseCase_Factory implements Factory<BrowsePriceDetailsUseCase> {
  /**
   * The constructor sets each provider once, and they are kept in the order of the use case's
   * constructor parameters.
   */
  private Provider<IClosePriceRepository> closePriceRepositoryProvider;

  private Provider<ITicksRepository> ticksRepositoryProvider;

  private Provider<IInstrumentRepository> instrumentRepositoryProvider;

  private Provider<IVWAPUseCase> vwapUseCaseProvider;

  private Provider<CreatePriceDetailsDataList> dataListProvider;

  public BrowsePriceDetailsUseCase_Factory(Provider<IClosePriceRepository> closePriceRepositoryProvider,
      Provider<ITicksRepository> ticksRepositoryProvider,
      Provider<IInstrumentRepository> instrumentRepositoryProvider,
      Provider<IVWAPUseCase> vwapUseCaseProvider,
      Provider<CreatePriceDetailsDataList> dataListProvider) {
    this.closePriceRepositoryProvider = closePriceRepositoryProvider;
    this.ticksRepositoryProvider = ticksRepositoryProvider;
    this.instrumentRepositoryProvider = instrumentRepositoryProvider;
    this.vwapUseCaseProvider = vwapUseCaseProvider;
    this.dataListProvider = dataListProvider;
  }

  public static BrowsePriceDetailsUseCase_Factory create(
      Provider<IClosePriceRepository> closePriceRepositoryProvider,
      Provider<ITicksRepository> ticksRepositoryProvider,
      Provider<IInstrumentRepository> instrumentRepositoryProvider,
      Provider<IVWAPUseCase> vwapUseCaseProvider,
      Provider<CreatePriceDetailsDataList> dataListProvider) {
    return new BrowsePriceDetailsUseCase_Factory(closePriceRepositoryProvider, ticksRepositoryProvider, instrumentRepositoryProvider, vwapUseCaseProvider, dataListProvider);
  }

  @Override
  public BrowsePriceDetailsUseCase get() {
    // Every call resolves all five providers again, left to right, and builds a fresh use case; if
    // one provider throws, the later ones are not asked and nothing is built.
    return newInstance(closePriceRepositoryProvider.get(), ticksRepositoryProvider.get(), instrumentRepositoryProvider.get(), vwapUseCaseProvider.get(), dataListProvider.get());
  }

  /**
   * Lets code that already holds the resolved dependencies build the use case without any
   * providers.
   */
  public static BrowsePriceDetailsUseCase newInstance(IClosePriceRepository closePriceRepository,
      ITicksRepository ticksRepository, IInstrumentRepository instrumentRepository, IVWAPUseCase vwapUseCase,
      CreatePriceDetailsDataList dataList) {
    return new BrowsePriceDetailsUseCase(closePriceRepository, ticksRepository, instrumentRepository, vwapUseCase, dataList);
  }
}
