/*
 * Splash-page base activity that resolves its ViewModel and ViewBinding classes from generic type
 * arguments. It then gets the view model through the inherited getViewModel, inflates the binding
 * via its static inflate(LayoutInflater) and shows the binding's root. Both classes must be found;
 * if either is missing, or any step throws, the base initContentView runs instead.
 */
package com.selbedex.android.core.ui.activity;

import android.view.LayoutInflater;

import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;

import com.selbedex.android.core.common.util.LoggerUtils;
import com.selbedex.android.core.framework.ActivityBiz;
import com.selbedex.android.core.ui.activity.base.AbstractSplashActivity;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 启动页：支持 ViewModel , ViewBinding 的封装类
 **/
public abstract class SplashVMAndVBActivity<VM extends ViewModel, VB extends ViewBinding> extends AbstractSplashActivity implements ActivityBiz {

    protected VM mViewModel;
    protected VB mBinding;
    private Class<VM> vmClass;
    private Class<VB> vbClass;

    @Override
    public void initContentView() {
        //直接获取当前类的范型类
        invokeGenericClazz();
        if (vbClass != null && vmClass != null) {
            Method method;
            try {
                // The view model is obtained before inflation, so if inflation later throws,
                // mViewModel stays assigned while the fallback layout is used.
                mViewModel = getViewModel(vmClass);
                method = vbClass.getDeclaredMethod("inflate", LayoutInflater.class);
                mBinding = (VB) method.invoke(null, LayoutInflater.from(this));
                setContentView(mBinding.getRoot());
            } catch (Exception e) {
                LoggerUtils.printException(e);
                super.initContentView();
            }
        } else {
            super.initContentView();
        }
    }

    /**
     * 获取范型，解析范型类
     */
    private void invokeGenericClazz() {
        // Climbs the hierarchy only until both classes are found; e.g. for SplashPage extends
        // SplashVMAndVBActivity<SplashVM, ActivitySplashBinding>, the first step yields both and
        // the loop stops.
        for (Class clazz = getClass(); clazz != null && (vmClass == null || vbClass == null); clazz = clazz.getSuperclass()) {
            Type type = clazz.getGenericSuperclass();
            if (type == null) {
                continue;
            }
            if (type instanceof ParameterizedType) {
                Type[] types = ((ParameterizedType) type).getActualTypeArguments();
                for (Type tp : types) {
                    if (vmClass != null && vbClass != null) {
                        break;
                    }
                    // Each concrete type argument is tried against both parsers, so the order of
                    // VM and VB in the declaration does not matter.
                    if (tp instanceof Class) {
                        if (vmClass == null) {
                            parseViewModelClazz((Class) tp);
                        }
                        if (vbClass == null) {
                            parseViewBindingClazz((Class) tp);
                        }
                    }
                }
            }
        }
    }

    private void parseViewBindingClazz(Class clazz) {
        if (vbClass != null) {
            return;
        }
        // getInterfaces lists only interfaces declared directly on this class, so ViewBinding
        // inherited through a superclass is not found.
        Class[] interfaceClazz = clazz.getInterfaces();
        for (Class parent : interfaceClazz) {
            if (parent == ViewBinding.class) {
                vbClass = clazz;
                break;
            }
        }
    }

    private void parseViewModelClazz(Class clazz) {
        if (vmClass != null) {
            return;
        }
        Class parent = clazz.getSuperclass();
        // Walks the whole superclass chain, so indirect subclasses such as one extending
        // AndroidViewModel also match.
        while (parent != null) {
            if (parent == ViewModel.class) {
                vmClass = clazz;
                break;
            }
            parent = parent.getSuperclass();
        }
    }

}
