/*
 * Creates MapToCashOperationState from four dependencies: a source mapper, an asset-class mapper,
 * a string formatter and a date mapper. get pulls one value from each provider field and passes
 * them to newInstance, which calls the mapper's constructor. newInstance can also be called
 * directly when the dependencies are already in hand.
 */
package com.pelvonex.portfolio.cashOperations.ui.mapper;

import com.pelvonex.localizations.IStringFormatter;
import com.pelvonex.portfolio.historyCommon.ui.mapper.IMapDateToString;
import com.pelvonex.portfolio.historyCommon.ui.mapper.IMapDisplayAssetClassToString;
import com.pelvonex.portfolio.historyCommon.ui.mapper.IMapSourceToString;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MapToCashOperationState_Factory implements Factory<MapToCashOperationState> {
  private Provider<IMapSourceToString> sourceMapperProvider;

  private Provider<IMapDisplayAssetClassToString> assetClassMapperProvider;

  private Provider<IStringFormatter> formatterProvider;

  private Provider<IMapDateToString> dateMapperProvider;

  @Override
  public MapToCashOperationState get() {
    // Arguments are passed by position and must follow the constructor's order: source mapper,
    // asset-class mapper, formatter, date mapper.
    return newInstance(sourceMapperProvider.get(), assetClassMapperProvider.get(), formatterProvider.get(), dateMapperProvider.get());
  }

  public static MapToCashOperationState newInstance(IMapSourceToString sourceMapper,
      IMapDisplayAssetClassToString assetClassMapper, IStringFormatter formatter,
      IMapDateToString dateMapper) {
    return new MapToCashOperationState(sourceMapper, assetClassMapper, formatter, dateMapper);
  }
}
