/*
 * Makes a new MapToSectionsState on each get() call from a string formatter and a
 * ShouldShowUpdateInfo, each taken fresh from its provider. create() and the constructor only
 * store the two providers.
 */
package com.pelvonex.portfolio.ui.sections;

import com.pelvonex.localizations.IStringFormatter;
import com.pelvonex.portfolio.domain.sections.update.ShouldShowUpdateInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapToSectionsState_Factory implements Factory<MapToSectionsState> {
  private Provider formatterProvider;

  private Provider infoProvider;

  public MapToSectionsState_Factory(Provider<IStringFormatter> formatterProvider,
      Provider<ShouldShowUpdateInfo> infoProvider) {
    this.formatterProvider = formatterProvider;
    this.infoProvider = infoProvider;
  }

  /**
   * Does the same as the constructor and gives callers a static way to build the factory from two
   * providers.
   */
  public static MapToSectionsState_Factory create(Provider<IStringFormatter> formatterProvider,
      Provider<ShouldShowUpdateInfo> infoProvider) {
    return new MapToSectionsState_Factory(formatterProvider, infoProvider);
  }

  /**
   * Direct constructor call for callers that already hold both values.
   */
  public static MapToSectionsState newInstance(IStringFormatter formatter,
      ShouldShowUpdateInfo info) {
    return new MapToSectionsState(formatter, info);
  }

  @Override
  public MapToSectionsState get() {
    // The formatter is read before the info provider, matching the parameter order of newInstance.
    MapToSectionsState instance = newInstance((IStringFormatter) formatterProvider.get(), (ShouldShowUpdateInfo) infoProvider.get());
    return instance;
  }
}
