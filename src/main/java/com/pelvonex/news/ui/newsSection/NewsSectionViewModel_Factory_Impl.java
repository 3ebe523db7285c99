/*
 * Implements the view model's nested Factory interface by forwarding create(sectionId) unchanged
 * to the stored NewsSectionViewModel_Factory.
 */
package com.pelvonex.news.ui.newsSection;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class NewsSectionViewModel_Factory_Impl implements NewsSectionViewModel.Factory {

	private NewsSectionViewModel_Factory delegateFactory;

	NewsSectionViewModel_Factory_Impl(NewsSectionViewModel_Factory delegateFactory) {
		this.delegateFactory = delegateFactory;
	}

	@Override
	public NewsSectionViewModel create(String sectionId) {
		return delegateFactory.create(sectionId);
	}

}
