package com.pelvonex.xmobile2

import java.lang.reflect.Method
import java.lang.reflect.Modifier
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox

/**
 * Robolectric's runner, with the app's process set up as Android sets it up before the Application's
 * onCreate: the manifest's content providers installed (Firebase's init provider among them;
 * Robolectric keeps that switch off by default), and the device's keystore in place (the stand-in of
 * stubs/com/android/keystore). ML Kit's context, which its init provider sets once a process (a second time
 * it throws), is cleared before each test's app, a new process.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType).invoke(environment, true)
        sandbox.robolectricClassLoader.loadClass("com.android.keystore.standin.AndroidKeyStoreStandIn").getMethod("install").invoke(null)
        val mlKit = sandbox.robolectricClassLoader.loadClass("com.google.mlkit.common.sdkinternal.MlKitContext")
        mlKit.declaredFields.filter { Modifier.isStatic(it.modifiers) && it.type == mlKit }.forEach { it.isAccessible = true; it.set(null, null) }
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }
}
