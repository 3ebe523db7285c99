package com.pelvonex.education.ui.play;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * The activity component implements this. Hilt_EducationMovieActivity casts its component to this
 * type to inject the activity's fields.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = EducationMovieActivity.class
)
public interface EducationMovieActivity_GeneratedInjector {
  void injectActivity(EducationMovieActivity activity);
}
