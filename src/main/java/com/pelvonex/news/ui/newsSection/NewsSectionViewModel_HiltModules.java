package com.pelvonex.news.ui.newsSection;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class NewsSectionViewModel_HiltModules {

	@dagger.Module
	@InstallIn
	public abstract static class BindsModule  {

	}

	@dagger.Module
	@InstallIn
	public static final class KeyModule  {

		/**
		 * Constant true, so no condition can switch this binding off.
		 */
		public static boolean provideEnabled() {
			return true;
		}
	}
}
