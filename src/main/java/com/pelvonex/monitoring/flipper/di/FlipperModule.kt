/*
 * Hilt bindings for Flipper, installed in the singleton component. A FlipperClient is built from
 * the Android client instance with inspector, network and gRPC plugins attached, while the same
 * plugin types also feed the OkHttp and gRPC interceptors handed to networking code. Small
 * function-typed providers wrap UUID generation, SoLoader initialization and the enable check, so
 * consumers such as StartFlipperClient and FlipperXAPI5Logger call plain lambdas instead of static
 * APIs. The logger binding picks the real or no-op implementation at injection time.
 */
package com.pelvonex.monitoring.flipper.di

import android.content.Context
import com.facebook.flipper.android.AndroidFlipperClient
import com.facebook.flipper.android.utils.FlipperUtils
import com.facebook.flipper.core.FlipperClient
import com.facebook.flipper.plugins.inspector.DescriptorMapping
import com.facebook.flipper.plugins.inspector.InspectorFlipperPlugin
import com.facebook.flipper.plugins.network.FlipperOkhttpInterceptor
import com.facebook.flipper.plugins.network.NetworkFlipperPlugin
import com.facebook.soloader.SoLoader
import com.pelvonex.grpc.FlipperGrpcPlugin
import com.pelvonex.monitoring.flipper.IFlipperXAPI5Logger
import com.pelvonex.monitoring.flipper.IStartFlipperClient
import com.pelvonex.monitoring.flipper.domain.FlipperXAPI5Logger
import com.pelvonex.monitoring.flipper.domain.FlipperXAPI5ReleaseLogger
import com.pelvonex.monitoring.flipper.domain.StartFlipperClient
import com.pelvonex.utils.buildConfig.IIsDebug
import dagger.Binds
import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import io.grpc.ClientInterceptor
import okhttp3.Interceptor
import java.util.UUID

@Module
@InstallIn(SingletonComponent::class)
abstract class FlipperModule {

    companion object {
        @Provides
        fun provideFlipperClient(
            @ApplicationContext context: Context,
            networkFlipperPlugin: NetworkFlipperPlugin,
            flipperGrpcPlugin: FlipperGrpcPlugin
        ): FlipperClient {
            // getInstance returns the client tied to the application context, and the plugins are
            // registered on it here, before StartFlipperClient calls start() on it.
            val client = AndroidFlipperClient.getInstance(context)
            val inspectorFlipperPlugin = InspectorFlipperPlugin(context, DescriptorMapping.withDefaults())
            client.addPlugin(inspectorFlipperPlugin)
            client.addPlugin(networkFlipperPlugin)
            client.addPlugin(flipperGrpcPlugin)
            return client
        }

        /**
         * Both loggers are Lazy so only the selected one is constructed; when isDebug() is true
         * the Flipper-backed logger is used, otherwise the no-op release logger.
         */
        @Provides
        fun provideFlipperXAPI5Logger(
            flipperXAPI5Logger: Lazy<FlipperXAPI5Logger>,
            flipperXAPI5ReleaseLogger: Lazy<FlipperXAPI5ReleaseLogger>,
            isDebug: IIsDebug,
        ): IFlipperXAPI5Logger  =
            if(isDebug()) flipperXAPI5Logger.get() else flipperXAPI5ReleaseLogger.get()

        /**
         * Returns a fresh random UUID string on every invocation, used for per-call request ids.
         */
        @Provides
        fun provideGetRandomUUID(): () -> String = {
            UUID.randomUUID().toString()
        }

        /**
         * Wrapped in a lambda so native loading happens only when the client is actually started.
         */
        @Provides
        fun provideInitSoLoader(
            @ApplicationContext context: Context,
        ): () -> Unit = {
            SoLoader.init(context, false)
        }

        @Provides
        fun providesFlipperGrpcInterceptor(
            flipperGrpcPlugin: FlipperGrpcPlugin,
        ): ClientInterceptor {
            return flipperGrpcPlugin.createInterceptor()
        }

        @Provides
        fun providesFlipperNetworkPlugin(): FlipperGrpcPlugin {
            return FlipperGrpcPlugin()
        }

        @Provides
        fun providesFlipperOkHttpInterceptor(networkFlipperPlugin: NetworkFlipperPlugin): Interceptor {
            return FlipperOkhttpInterceptor(networkFlipperPlugin, true)
        }

        @Provides
        fun providesNetworkFlipperPlugin(): NetworkFlipperPlugin {
            return NetworkFlipperPlugin()
        }

        @Provides
        fun providesShouldEnableFlipper(@ApplicationContext context: Context): () -> Boolean = {
            FlipperUtils.shouldEnableFlipper(context, true)
        }
    }

    @Binds
    abstract fun bindStartFlipperClient(startFlipperClient: StartFlipperClient): IStartFlipperClient
}
