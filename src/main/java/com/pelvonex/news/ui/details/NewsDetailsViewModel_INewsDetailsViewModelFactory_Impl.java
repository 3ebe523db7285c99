package com.pelvonex.news.ui.details;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class NewsDetailsViewModel_INewsDetailsViewModelFactory_Impl implements NewsDetailsViewModel.INewsDetailsViewModelFactory {

	private NewsDetailsViewModel_Factory delegateFactory;

	/**
	 * Forwards the caller's enabled flag unchanged to the delegate factory.
	 */
	@Override
	public NewsDetailsViewModel create(boolean enabled) {
		return delegateFactory.create(enabled);
	}

}
