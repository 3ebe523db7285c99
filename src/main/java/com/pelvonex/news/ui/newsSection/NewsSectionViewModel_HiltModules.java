package com.pelvonex.news.ui.newsSection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = NewsSectionViewModel.class
)
public final class NewsSectionViewModel_HiltModules {

	@dagger.Module
	@InstallIn(ViewModelComponent.class)
	public abstract static class BindsModule  {

	}

	@dagger.Module
	@InstallIn(ActivityRetainedComponent.class)
	public static final class KeyModule  {

		/**
		 * Constant true, so no condition can switch this binding off.
		 */
		public static boolean provideEnabled() {
			return true;
		}
	}
}
