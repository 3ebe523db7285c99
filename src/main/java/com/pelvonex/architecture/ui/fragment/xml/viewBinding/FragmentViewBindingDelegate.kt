/*
 * Property delegate that creates a fragment's view binding on first read, caches it, and clears it
 * when the view lifecycle is destroyed. The first getValue registers an observer on
 * viewLifecycleOwner's lifecycle. Its onDestroy runs destroyTask on the cached binding, then nulls
 * the binding so that a later read builds a fresh one.
 */
package com.pelvonex.architecture.ui.fragment.xml.viewBinding

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

//带资源回收的Fragment viewBinding代理类
class FragmentViewBindingDelegate<T : ViewBinding>(
        private val viewBindingFactory: (View) -> T,
        val destroyTask: ((T) -> Unit)?
) : ReadOnlyProperty<Fragment, T> {
    private var binding: T? = null

    override fun getValue(
            thisRef: Fragment,
            property: KProperty<*>
    ): T {
        // Later reads return the cached binding without registering another observer.
        binding?.let { return it }

        //获取Lifecycle
        val lifecycle = thisRef.viewLifecycleOwner.lifecycle
        //注册观察者
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            //释放binding，防止内存泄漏
            override fun onDestroy(owner: LifecycleOwner) {
                owner.lifecycle.removeObserver(this)
                destroyTask?.invoke(
                        binding ?: throw IllegalArgumentException("Required value was null.")
                )
                binding = null
            }
        })
        //检查Fragment View是否初始化了
        val viewLifecycleState = lifecycle.currentState
        // Only the DESTROYED state fails this check; every other state is at least INITIALIZED.
        if (!viewLifecycleState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            throw IllegalStateException("Should not attempt to get bindings when Fragment views are destroyed.")
        }

        val invoke = viewBindingFactory(thisRef.requireView())
        binding = invoke

        return invoke
    }
}
