/*
 * Sets the search fragment's string formatter. injectMembers reads the provider and passes the
 * value to the static setter, which assigns the field directly.
 */
package com.pelvonex.searchlegacy.ui.instruments;

import com.pelvonex.localizations.IStringFormatter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SearchInstrumentsFragment_MembersInjector implements MembersInjector<SearchInstrumentsFragment> {
   private Provider<IStringFormatter> stringFormatterProvider;

   public static void injectStringFormatter(SearchInstrumentsFragment instance, IStringFormatter stringFormatter) {
      instance.stringFormatter = stringFormatter;
   }

   @Override
   public void injectMembers(SearchInstrumentsFragment instance) {
      // The provider is read on each call, so repeat injections can assign a different formatter
      // instance.
      injectStringFormatter(instance, (IStringFormatter)this.stringFormatterProvider.get());
   }
}
