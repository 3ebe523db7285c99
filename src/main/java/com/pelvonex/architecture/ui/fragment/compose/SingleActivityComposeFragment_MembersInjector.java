package com.pelvonex.architecture.ui.fragment.compose;

import com.pelvonex.localizations.IStringFormatter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SingleActivityComposeFragment_MembersInjector implements MembersInjector<SingleActivityComposeFragment> {
  /**
   * This is a direct field write, so stringFormatter must not be private. A null argument is
   * stored as is.
   */
  public static void injectStringFormatter(SingleActivityComposeFragment instance,
      IStringFormatter stringFormatter) {
    instance.stringFormatter = stringFormatter;
  }
}
