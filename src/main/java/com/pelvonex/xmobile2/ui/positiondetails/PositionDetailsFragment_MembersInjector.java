package com.pelvonex.xmobile2.ui.positiondetails;

import com.pelvonex.localizations.IStringFormatter;
import com.pelvonex.xmobile2.ui.positiondetails.analytics.IPositionDetailsAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PositionDetailsFragment_MembersInjector implements MembersInjector<PositionDetailsFragment> {
  public static void injectViewModelFactory(PositionDetailsFragment instance,
      PositionDetailsViewModel.IPositionDetailsViewModelFactory positionDetailsViewModelFactory) {
    // The view model factory goes into the field named factory.
    instance.factory = positionDetailsViewModelFactory;
  }

  public static void injectAnalytics(PositionDetailsFragment instance,
      IPositionDetailsAnalytics analytics) {
    instance.positionDetailsAnalytics = analytics;
  }

  public static void injectFormatter(PositionDetailsFragment instance, IStringFormatter formatter) {
    instance.stringFormatter = formatter;
  }

  // Members are injected only through the static methods above.
  @Override
  public void injectMembers(PositionDetailsFragment instance) {
    throw new UnsupportedOperationException();
  }
}
