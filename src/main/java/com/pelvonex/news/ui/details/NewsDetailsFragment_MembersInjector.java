package com.pelvonex.news.ui.details;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata({})
public final class NewsDetailsFragment_MembersInjector implements MembersInjector<NewsDetailsFragment> {

	// Plain field write, so the fragment's viewModelFactory field must not be private.
	public static void injectViewModelFactory(NewsDetailsFragment instance,
			NewsDetailsViewModel.INewsDetailsViewModelFactory viewModelFactory) {
		instance.viewModelFactory = viewModelFactory;
	}

}
