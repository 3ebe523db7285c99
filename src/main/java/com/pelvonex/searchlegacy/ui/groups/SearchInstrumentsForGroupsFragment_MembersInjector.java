/*
 * Fills the groups fragment's three injectable fields from providers. injectMembers takes one
 * value from each provider and hands it to the matching static setter, which writes straight to
 * the fragment's field. Each setter can also be called on its own to set just that field.
 */
package com.pelvonex.searchlegacy.ui.groups;

import com.pelvonex.instruments.IAssetClassTranslationUseCase;
import com.pelvonex.instruments.IInstrumentLogoUseCase;
import com.pelvonex.localizations.IStringFormatter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SearchInstrumentsForGroupsFragment_MembersInjector implements MembersInjector<SearchInstrumentsForGroupsFragment> {
   /**
    * Providers are read on every injectMembers call; this class caches nothing.
    */
   private Provider<IInstrumentLogoUseCase> instrumentLogoUseCaseProvider;
   private Provider<IAssetClassTranslationUseCase> assetClassTranslationUseCaseProvider;
   private Provider<IStringFormatter> stringFormatterProvider;

   /**
    * Assigns the field directly. This compiles only because the fragment's field is not private
    * and the two classes share a package.
    */
   public static void injectAssetClassTranslationUseCase(SearchInstrumentsForGroupsFragment instance, IAssetClassTranslationUseCase assetClassTranslationUseCase) {
      instance.assetClassTranslationUseCase = assetClassTranslationUseCase;
   }

   public static void injectInstrumentLogoUseCase(SearchInstrumentsForGroupsFragment instance, IInstrumentLogoUseCase instrumentLogoUseCase) {
      instance.instrumentLogoUseCase = instrumentLogoUseCase;
   }

   public static void injectStringFormatter(SearchInstrumentsForGroupsFragment instance, IStringFormatter stringFormatter) {
      instance.stringFormatter = stringFormatter;
   }

   @Override
   public void injectMembers(SearchInstrumentsForGroupsFragment instance) {
      // Fields are set in this order: logo, asset-class translation, then string formatter. If a
      // provider throws, the fields before it stay set and the later ones stay unset.
      injectInstrumentLogoUseCase(instance, (IInstrumentLogoUseCase)this.instrumentLogoUseCaseProvider.get());
      injectAssetClassTranslationUseCase(instance, (IAssetClassTranslationUseCase)this.assetClassTranslationUseCaseProvider.get());
      injectStringFormatter(instance, (IStringFormatter)this.stringFormatterProvider.get());
   }
}
