/*
 * Supplies the key-set entry for NewsSectionViewModel. Both get and provideEnabled return the
 * value of KeyModule.provide, which is true, so every call yields Boolean.TRUE.
 */
package com.pelvonex.news.ui.newsSection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewsSectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

	@Override
	public Boolean get() {
		// The primitive true from provideEnabled is boxed to satisfy Factory<Boolean>.
		return provideEnabled();
	}

	public static boolean provideEnabled() {
		return NewsSectionViewModel_HiltModules.KeyModule.provide();
	}

	private static final class InstanceHolder {

		private static final NewsSectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewsSectionViewModel_HiltModules_KeyModule_ProvideFactory();
	}
}
