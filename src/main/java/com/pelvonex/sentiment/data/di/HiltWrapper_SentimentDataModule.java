/*
 * Installs SentimentDataModule's bindings into the application-wide SingletonComponent through an
 * empty, Hilt-marked Dagger module wrapper.
 */
package com.pelvonex.sentiment.data.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = SentimentDataModule.class
)
public final class HiltWrapper_SentimentDataModule {
}
