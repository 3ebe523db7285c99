package com.pelvonex.instruments.di

import com.pelvonex.instruments.IInstrumentInfoChangeDataAvailability
import com.pelvonex.instruments.domain.instrumentinfo.InstrumentInfoChangeDataAvailability
import dagger.Module
import dagger.hilt.InstallIn

@InstallIn
@Module
abstract class InstrumentsModule {

	companion object {
		/**
		 * Returns the same single instance, so every injection site shares one object.
		 */
		fun provideInstrumentInfoChangeDataAvailability(): IInstrumentInfoChangeDataAvailability =
			InstrumentInfoChangeDataAvailability
	}
}
