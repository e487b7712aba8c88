/*
 * Lets a fragment built on BaseWebFragment have its view inflated from a ViewBinding subclass,
 * without overriding onCreateView. When onCreate() runs, the class chain is searched by reflection
 * for a generic superclass with exactly one type argument that directly implements ViewBinding.
 * That class is remembered in vbClass. onCreateView calls its static inflate(LayoutInflater),
 * stores the binding in mBinding and returns its root. When the search finds nothing or inflation
 * throws, the exception is logged and BaseWebFragment's onCreateView supplies the view instead,
 * leaving mBinding unassigned.
 */
package com.selbedex.android.core.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.selbedex.android.core.common.util.LoggerUtils
import java.lang.reflect.ParameterizedType

/**
 * support ViewBinding
 */
abstract class ViewBindingWebFragment<VB : ViewBinding> : BaseWebFragment() {

    /**
     * Assigned only by a successful reflective inflate, so any read before or without one throws.
     */
    protected lateinit var mBinding: VB
    private var vbClass: Class<VB>? = null

    override fun onCreate() {
        super.onCreate()
        invokeViewBinding()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // vbClass is null unless onCreate() ran and the search found a binding type.
        return if (vbClass != null) {
            try {
                val method = vbClass!!.getDeclaredMethod("inflate", LayoutInflater::class.java)
                method.isAccessible = true
                // No parent view is passed to inflate, so container does not shape the root's
                // layout.
                mBinding = method.invoke(null, inflater) as VB

                mBinding.root
            } catch (e: Exception) {
                LoggerUtils.printException(e)
                super.onCreateView(inflater, container, savedInstanceState)
            }
        } else {
            super.onCreateView(inflater, container, savedInstanceState)
        }
    }

    /**
     * find the ViewBinding class from the single type argument of a generic superclass
     */
    private fun invokeViewBinding() {
        // Example: with class PageFragment : ViewBindingWebFragment<PageBinding>(), PageFragment's
        // generic superclass has the single argument PageBinding. That argument implements
        // ViewBinding, so the loop sets vbClass to it and returns at once.
        var superClass: Class<*>? = javaClass
        while (superClass != null) {
            superClass = if (superClass.genericSuperclass == null) {
                superClass.superclass
            } else {
                val superClassType = superClass.genericSuperclass
                if (superClassType !is ParameterizedType) {
                    superClass.superclass
                } else {
                    val typeArguments = superClassType.actualTypeArguments
                    // Generic superclasses with more or fewer than one argument are passed over.
                    if (typeArguments.size != 1) {
                        superClass.superclass
                    } else {
                        if (typeArguments[0] is Class<*>) {
                            for (typeI in (typeArguments[0] as Class<*>).interfaces) {
                                if (typeI == ViewBinding::class.java) {
                                    vbClass = typeArguments[0] as Class<VB>
                                    return
                                }
                            }
                        }
                        // No match at this level, so the search continues one class higher, and it
                        // ends when superclass becomes null.
                        superClass.superclass
                    }
                }

            }

        }
    }
}
