package com.pelvonex.architecture.ui.fragment.compose;

import com.pelvonex.localizations.IStringFormatter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SuperComposeFragment_MembersInjector implements MembersInjector<SuperComposeFragment> {
  /**
   * Assigns the field directly with no check. The field cannot be private for this to compile.
   */
  public static void injectStringFormatter(SuperComposeFragment instance,
      IStringFormatter stringFormatter) {
    instance.stringFormatter = stringFormatter;
  }
}
