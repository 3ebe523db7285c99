package com.welrora.orca.internal

import android.content.Context
import android.content.pm.ApplicationInfo
import com.welrora.vision.selfie.SelfieScannerConfig
import com.welrora.vision.selfie.SelfieScannerResult
import kotlinx.coroutines.delay

/**
 * What a flow that has no network runs on: its signature workers, in the manner of
 * [NavigationScreenModule], each answer with success after a short delay; and its selfie scanner
 * and time source.
 */
internal class DependencyModule {

    fun provideDocumentStore(): DelayStep<Result<SelfieUploadOutcome>> =
        DelayedValueStep(Result.success(SelfieUploadOutcome.Success))

    fun provideFrameProcessor(): SignatureStartWorker =
        DelayedResultSource(Result.success(SignatureStartWorker.StartSignatureResult.Success))

    fun provideCameraSource(): QesResendOtpWorker = object : QesResendOtpWorker {
        override suspend fun run(input: QesResendOtpWorker.Input): Result<QesResendOtpWorker.Result> {
            delay(STUB_DELAY_MILLIS)
            return Result.success(QesResendOtpWorker.Result.Success)
        }
    }

    /** The scanner view runs in debug mode in a debuggable app. */
    fun provideSelfieScanner(context: Context): SelfieScanner = object : SelfieScanner {
        private val config = SelfieScannerConfig(
            debugModeEnabled = context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0,
        )
        private var result: SelfieScannerResult? = null

        override fun getState(): PageSource? = null

        override fun getConfig(): SelfieScannerConfig = config

        override fun getResult(): SelfieScannerResult? = result

        override fun setResult(selfieScannerResult: SelfieScannerResult?) {
            result = selfieScannerResult
        }
    }

    fun provideTimeSource(): TimeSource = TimeSource()

    private companion object {
        const val STUB_DELAY_MILLIS = 1000L
    }
}
