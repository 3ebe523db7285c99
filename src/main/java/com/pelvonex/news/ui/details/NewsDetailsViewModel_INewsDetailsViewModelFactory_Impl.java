/*
 * Implements the view model's nested factory interface by forwarding each create(enabled) call
 * unchanged to the stored NewsDetailsViewModel_Factory.
 */
package com.pelvonex.news.ui.details;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class NewsDetailsViewModel_INewsDetailsViewModelFactory_Impl implements NewsDetailsViewModel.INewsDetailsViewModelFactory {

	private NewsDetailsViewModel_Factory delegateFactory;

	NewsDetailsViewModel_INewsDetailsViewModelFactory_Impl(NewsDetailsViewModel_Factory delegateFactory) {
		this.delegateFactory = delegateFactory;
	}

	@Override
	public NewsDetailsViewModel create(boolean enabled) {
		return delegateFactory.create(enabled);
	}

}
