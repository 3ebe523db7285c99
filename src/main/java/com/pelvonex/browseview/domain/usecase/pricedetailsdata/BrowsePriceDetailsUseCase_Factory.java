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

/**
 * Builds BrowsePriceDetailsUseCase from five providers. Every get() asks each provider again, so
 * reuse of an instance depends on the providers, not on this factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BrowsePriceDetailsUseCase_Factory implements Factory<BrowsePriceDetailsUseCase> {
  private Provider<IClosePriceRepository> closePriceRepositoryProvider;

  private Provider<ITicksRepository> ticksRepositoryProvider;

  private Provider<IInstrumentRepository> instrumentRepositoryProvider;

  private Provider<IVWAPUseCase> vwapUseCaseProvider;

  private Provider<CreatePriceDetailsDataList> dataListProvider;

  @Override
  public BrowsePriceDetailsUseCase get() {
    return newInstance(closePriceRepositoryProvider.get(), ticksRepositoryProvider.get(), instrumentRepositoryProvider.get(), vwapUseCaseProvider.get(), dataListProvider.get());
  }

  /**
   * Arguments are passed in the order of the BrowsePriceDetailsUseCase constructor, and get()
   * follows the same order.
   */
  public static BrowsePriceDetailsUseCase newInstance(IClosePriceRepository closePriceRepository,
      ITicksRepository ticksRepository, IInstrumentRepository instrumentRepository, IVWAPUseCase vwapUseCase,
      CreatePriceDetailsDataList dataList) {
    return new BrowsePriceDetailsUseCase(closePriceRepository, ticksRepository, instrumentRepository, vwapUseCase, dataList);
  }
}
