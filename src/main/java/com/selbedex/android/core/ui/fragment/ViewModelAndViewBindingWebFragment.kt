/*
 * Gives fragments built on BaseWebFragment the same setup as the plain fragment. The subclass's
 * generic type arguments are inspected to find its ViewModel and ViewBinding classes. The view
 * model is then created in onCreate, and the binding is inflated in onCreateView.
 * invokeGenericClazz has to run before either step, since vmClass and vbClass stay null until it
 * fills them, and a null class means that step is skipped. The class is abstract, so it is always
 * used through a subclass.
 */
package com.selbedex.android.core.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import com.selbedex.android.core.common.util.LoggerUtils
import com.selbedex.android.core.jetpack.vm.BaseViewModel
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType

abstract class ViewModelAndViewBindingWebFragment<VB : ViewBinding, VM : ViewModel> : BaseWebFragment() {

    override fun onCreate() {
        super.onCreate()
        invokeGenericClazz()
        vmClass?.let {
            try {
                // Any exception here is logged, leaving mViewModel uninitialized.
                mViewModel = getViewModel(it)
                if (this::mViewModel.isInitialized && mViewModel is BaseViewModel) {
                    (mViewModel as? BaseViewModel)?.initExceptionHandler(this,this)
                }
            } catch (e: Exception) {
                LoggerUtils.printException(e)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        vbClass?.let {
            try {
                val method: Method = it.getDeclaredMethod("inflate", LayoutInflater::class.java)
                method.isAccessible = true
                // The generated binding's static inflate(LayoutInflater) is called with a null
                // receiver. On any failure, the base class's onCreateView supplies the view
                // instead.
                mBinding = method.invoke(null, inflater) as VB

                return mBinding.root
            } catch (e: Exception) {
                LoggerUtils.printException(e)
            }
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // mBinding is unset when no binding class was found or inflation failed. In that case
        // super.onViewCreated is skipped and a toast is shown.
        if (this::mBinding.isInitialized) {
            super.onViewCreated(view, savedInstanceState)
        } else {
            showToastMessage("系统View繁忙")
        }
    }

    /**
     * Assigned only in onCreate when a view model class was resolved; reading it otherwise throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var mViewModel: VM

    private var vbClass: Class<VB>? = null

    private var vmClass: Class<VM>? = null


    protected lateinit var mBinding: VB

    private fun invokeGenericClazz() {
        var tempClass: Class<*>? = javaClass
        // Climbs from the runtime class until both classes are found or no superclass remains,
        // stepping over classes without a generic superclass. Example: for WebPage declaring
        // <PageBinding, PageViewModel>, one step reads both arguments and ends the walk.
        while ((null != tempClass) && (vmClass == null || vbClass == null)) {
            val genericSuperclass = tempClass.genericSuperclass
            if (genericSuperclass == null) {
                tempClass = tempClass.superclass
                continue
            }
            if (genericSuperclass is ParameterizedType) {
                //获取泛型父类的实际类型参数
                val actualTypeArguments = genericSuperclass.actualTypeArguments
                for (argument in actualTypeArguments) {
                    if (vmClass != null && vbClass != null) {
                        break
                    }
                    // Only concrete Class arguments are considered. Each one is offered to both
                    // checks, so declaration order does not matter.
                    if (argument is Class<*>) {
                        if (vmClass == null) {
                            parseViewModelClazz(argument)
                        }
                        if (vbClass == null) {
                            parseViewBindingClazz(argument)
                        }
                    }
                }
            }
            tempClass = tempClass.superclass
        }
    }

    private fun parseViewBindingClazz(argument: Class<*>) {
        if (vbClass != null) {
            return
        }
        // Matches only when ViewBinding is among the argument's directly declared interfaces.
        val interfaces = argument.interfaces
        for (clazz in interfaces) {
            if (clazz == ViewBinding::class.java) {
                vbClass = argument as Class<VB>
                return
            }
        }
    }

    private fun parseViewModelClazz(argument: Class<*>) {
        if (vmClass != null) {
            return
        }
        // Walks the whole superclass chain, so a view model that reaches ViewModel through
        // intermediate classes is still accepted.
        var superClass = argument.superclass
        while (null != superClass) {
            if (superClass == ViewModel::class.java) {
                vmClass = argument as Class<VM>
                return
            }
            superClass = superClass.superclass
        }
    }
}
