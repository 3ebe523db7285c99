/*
 * Supplies MapCfdCommoditiesInfoToDomain by wrapping a commodities basic-info mapper obtained from
 * a provider. That basic-info mapper itself takes nine collaborators, so resolving it may
 * construct a sizeable tree of objects on each get().
 */
package com.pelvonex.instrumentinfo.data.mapper.cfd.cmd;

import com.pelvonex.instrumentinfo.data.mapper.cfd.cmd.content.MapCfdCommoditiesBasicInfoToDomain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MapCfdCommoditiesInfoToDomain_Factory implements Factory<MapCfdCommoditiesInfoToDomain> {
  private final Provider<MapCfdCommoditiesBasicInfoToDomain> basicInfoProvider;

  public MapCfdCommoditiesInfoToDomain_Factory(
      Provider<MapCfdCommoditiesBasicInfoToDomain> basicInfoProvider) {
    this.basicInfoProvider = basicInfoProvider;
  }

  @Override
  public MapCfdCommoditiesInfoToDomain get() {
    // Resolves the basic-info provider on every call and passes the result straight to a newly
    // built MapCfdCommoditiesInfoToDomain.
    return newInstance(basicInfoProvider.get());
  }

  public static MapCfdCommoditiesInfoToDomain newInstance(
      MapCfdCommoditiesBasicInfoToDomain basicInfo) {
    return new MapCfdCommoditiesInfoToDomain(basicInfo);
  }
}
