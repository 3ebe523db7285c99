/*
 * Fills the fragment's view-model factory field from a provider, resolving the provider once on
 * each injectMembers call.
 */
package com.pelvonex.news.ui.details;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata({})
public final class NewsDetailsFragment_MembersInjector implements MembersInjector<NewsDetailsFragment> {

	private final Provider<NewsDetailsViewModel.INewsDetailsViewModelFactory> viewModelFactoryProvider;

	public NewsDetailsFragment_MembersInjector(
			Provider<NewsDetailsViewModel.INewsDetailsViewModelFactory> viewModelFactoryProvider) {
		this.viewModelFactoryProvider = viewModelFactoryProvider;
	}

	@Override
	public void injectMembers(NewsDetailsFragment instance) {
		injectViewModelFactory(instance, viewModelFactoryProvider.get());
	}

	public static void injectViewModelFactory(NewsDetailsFragment instance,
			NewsDetailsViewModel.INewsDetailsViewModelFactory viewModelFactory) {
		// The field is written directly, so it must stay visible to this package.
		instance.viewModelFactory = viewModelFactory;
	}

}
