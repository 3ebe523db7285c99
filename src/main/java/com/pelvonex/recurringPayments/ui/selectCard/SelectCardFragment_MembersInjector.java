package com.pelvonex.recurringPayments.ui.selectCard;

import com.pelvonex.recurringPayments.ui.selectCard.analytics.ISelectCardAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SelectCardFragment_MembersInjector implements MembersInjector<SelectCardFragment> {
  /**
   * Assigns the field directly, so analytics must stay non-private and reachable from this
   * package.
   */
  public static void injectAnalytics(SelectCardFragment instance,
      ISelectCardAnalytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * Same direct write for factory, which therefore has the same visibility rule.
   */
  public static void injectViewModelFactory(SelectCardFragment instance,
      SelectCardViewModel.IFactory factory) {
    instance.factory = factory;
  }
}
