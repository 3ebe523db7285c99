package com.pelvonex.news.ui.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * A reference to the entry point for the generated components for Fragment
 * "com.pelvonex.news.ui.details.NewsDetailsFragment".
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = NewsDetailsFragment.class
)
@GeneratedEntryPoint
public interface NewsDetailsFragment_GeneratedInjector {

	/**
	 * performInjection casts the component to this interface and calls this once per fragment.
	 */
	void inject(NewsDetailsFragment newsDetailsFragment);

}
