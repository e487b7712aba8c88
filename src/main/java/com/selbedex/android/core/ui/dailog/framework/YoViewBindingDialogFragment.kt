/*
 * Base dialog that builds its view from the ViewBinding class given as its type argument. After
 * the base onCreate, invokeGeneric walks up the class chain to find that class. onCreateView then
 * calls the class's static inflate by reflection and falls back to createViewBinding when no class
 * was found or the call failed. onInitView runs only when a binding exists, and onStart sizes the
 * window.
 */
package com.selbedex.android.core.ui.dailog.framework

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.selbedex.android.core.common.util.DisplayUtils

import java.lang.reflect.ParameterizedType

abstract class YoViewBindingDialogFragment<T : ViewBinding> : YoBaseDialogFragment() {

    protected var vbClass: Class<T>? = null
    protected lateinit var mBinding: T

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        invokeGeneric()
    }

    /**
     * Scans superclasses from the nearest upward and takes the sole type argument of the first one
     * that is a concrete class. For example, MyDialog : YoViewBindingDialogFragment<MyBinding>()
     * yields MyBinding. A type variable, as in a generic intermediate class, is skipped and the
     * scan goes on upward.
     */
    open fun invokeGeneric() {
        var clz: Class<*>? = javaClass
        while (clz != null) {
            val type = clz.genericSuperclass
            if (type is ParameterizedType) {
                val types = type.actualTypeArguments
                if (types.size == 1) {
                    val param = types[0]
                    // The null check keeps a class a subclass may already have set.
                    if (param is Class<*> && vbClass == null) {
                        vbClass = param as Class<T>
                        break
                    }
                }
            }
            clz = clz.superclass
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        var binding: T? = null
        vbClass?.let { vb ->
            try {
                // This looks up the static inflate(LayoutInflater, ViewGroup, Boolean) on the
                // binding class, so invoking it with a null receiver works.
                binding = vb.getDeclaredMethod(
                    "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
                ).invoke(null, inflater, container, false) as T
            } catch (e: Exception) {
                // Any reflection failure, including a missing method, falls back to the subclass's
                // createViewBinding.
                binding = createViewBinding(inflater, container)
            }
        } ?: let {
            binding = createViewBinding(inflater, container)
        }

        // With no binding, null is returned and mBinding stays uninitialized, so subclasses must
        // not read it then.
        if (binding == null) {
            return null
        }

        mBinding = binding!!
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reading an uninitialized lateinit throws, so this check keeps onInitView from running
        // without a binding.
        if (::mBinding.isInitialized) {
            onInitView()
        }
    }

    override fun onStart() {
        super.onStart()
        initializeWindow()
    }

    /**
     * Runs on every onStart, so the size is reapplied each time the dialog starts again. The width
     * is two thirds of the screen, for example 1080 gives 720, and the height is the full screen
     * height.
     */
    open fun initializeWindow() {
        //设置 dialog 大小
        dialog?.window?.let {
            val layoutParams = it.attributes
            layoutParams.width = DisplayUtils.getScreenWidth(mContext) * 2 / 3
            layoutParams.height = DisplayUtils.getScreenHeight(mContext)
            it.attributes = layoutParams
        }
    }

    open fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): T? = null

    open fun onInitView() {

    }
}
