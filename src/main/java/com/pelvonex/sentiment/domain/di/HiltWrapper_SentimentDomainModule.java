package com.pelvonex.sentiment.domain.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Empty holder that lets Hilt pick up the bindings declared in SentimentDomainModule.
 */
@dagger.Module
@InstallIn
@OriginatingElement(
    topLevelClass = SentimentDomainModule.class
)
public final class HiltWrapper_SentimentDomainModule {
}
