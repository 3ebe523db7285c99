package com.pelvonex.architecture.ui.fragment.xml.viewBinding

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * 创建自己的ViewBinding代理
 *
 * Example:
 *
 * class MyFragment: Fragment(R.layout.my_fragment_layout) {
 *     private val binding by viewBindingDelegate(FragmentXmlBinding::bind)
 * }
 *
 * @param viewBindingFactory 获取绑定类实现，一般都是yourBind::bind这种形式
 * @param destroyTask 非必须的扩展点，这里可以进行binding的资源回收，可以为空
 */
fun <T : ViewBinding> Fragment.viewBindingDelegate(
        viewBindingFactory: (View) -> T,
        destroyTask: ((T) -> Unit)? = null
) = FragmentViewBindingDelegate(viewBindingFactory, destroyTask)
