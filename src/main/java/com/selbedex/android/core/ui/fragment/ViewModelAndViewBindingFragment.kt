/*
 * Reads the concrete subclass's generic superclass to find which ViewModel and ViewBinding classes
 * it supplied as type arguments. It then creates the view model in onCreate and inflates the
 * binding in onCreateView. invokeGenericClazz must run first, because it fills vmClass and
 * vbClass, and a step whose class stays null is skipped. Failures in either step are logged rather
 * than thrown, so mViewModel or mBinding can stay uninitialized; onViewCreated checks mBinding
 * before handing control to the base class.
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

open class ViewModelAndViewBindingFragment<VB : ViewBinding, VM : ViewModel> : BaseFragment() {
    private var vmClass: Class<VM>? = null
    protected lateinit var mViewModel: VM
    private var vbClass: Class<VB>? = null
    protected lateinit var mBinding: VB

    override fun onCreate() {
        super.onCreate()
        invokeGenericClazz()
        vmClass?.let {
            try {
                // The resolved class is handed to getViewModel, and the exception handler is wired
                // only when the result is a BaseViewModel.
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
                // Generated binding classes expose a static inflate(LayoutInflater), so it is
                // invoked with a null receiver, and its root becomes the fragment's view.
                val method: Method = it.getDeclaredMethod("inflate", LayoutInflater::class.java)
                method.isAccessible = true
                mBinding = method.invoke(null, inflater) as VB
                return mBinding.root
            } catch (e: Exception) {
                LoggerUtils.printException(e)
            }
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (this::mBinding.isInitialized) {
            super.onViewCreated(view, savedInstanceState)
        } else {
            // Without a binding, the base onViewCreated is not called.
            showToastMessage("系统View繁忙")
        }
    }

    private fun invokeGenericClazz() {
        var tempClass: Class<*>? = javaClass
        // Climbs from the runtime class until both classes are found or the hierarchy ends.
        // Example: for MyFragment declaring <FooBinding, FooViewModel>, the first step reads both
        // arguments. FooBinding matches the interface check and FooViewModel matches the
        // superclass check, so the loop stops after one level.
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
                    // Type variables and other non-Class arguments are skipped. Each remaining
                    // argument is tried for both roles, so the order of VB and VM does not decide
                    // which slot it fills.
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
        // Only the interfaces the argument declares directly are compared.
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
