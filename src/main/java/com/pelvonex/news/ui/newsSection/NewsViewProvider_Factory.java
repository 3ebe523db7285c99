/*
 * Supplies NewsViewProvider objects that need no dependencies. Each get call returns a brand-new
 * instance from the no-argument constructor, so no state is shared between calls.
 */
package com.pelvonex.news.ui.newsSection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewsViewProvider_Factory implements Factory<NewsViewProvider> {

	@Override
	public NewsViewProvider get() {
		return newInstance();
	}

	public static NewsViewProvider newInstance() {
		return new NewsViewProvider();
	}

	private static final class InstanceHolder {

		private static final NewsViewProvider_Factory INSTANCE = new NewsViewProvider_Factory();
	}
}
