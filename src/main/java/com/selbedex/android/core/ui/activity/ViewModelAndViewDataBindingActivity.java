/*
 * Base activity pairing a ViewModel with a ViewDataBinding, both resolved from generic type
 * arguments found by climbing the class hierarchy. When both are found, initContentView gets the
 * view model via the inherited getViewModel, then builds the binding and the content view. If
 * either is missing, or anything throws, it falls back to the base initContentView.
 */
package com.selbedex.android.core.ui.activity;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import com.selbedex.android.core.framework.ActivityBiz;
import com.selbedex.android.core.ui.activity.base.BaseActivity;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 支持 ViewModel , ViewDataBinding 的封装类
 **/
public abstract class ViewModelAndViewDataBindingActivity<VM extends ViewModel, VDB extends ViewDataBinding> extends BaseActivity implements ActivityBiz {

    protected VM mViewModel;
    protected VDB mBinding;
    private Class<VM> vmClass;
    private Class<VDB> vdbClass;

    @Override
    public void initContentView() {
        //直接获取当前类的范型类
        invokeGenericClazz();
        if (vmClass != null && vdbClass != null) {
            try {
                // Runs first, so a failure in the binding steps below leaves mViewModel assigned
                // while the fallback layout is used.
                mViewModel = getViewModel(vmClass);
                mBinding = DataBindingUtil.setContentView(this, layoutResId());
                // inflate is looked up by name with one LayoutInflater parameter; a class without
                // it throws NoSuchMethodException, which leads to the fallback.
                Method method = vdbClass.getDeclaredMethod("inflate", LayoutInflater.class);
                mBinding = (VDB) method.invoke(null, LayoutInflater.from(this));
                setContentView(mBinding.getRoot());
            } catch (Exception e) {
                super.initContentView();
            }
        } else {
            super.initContentView();
        }
    }

    private void invokeGenericClazz() {
        // Walks every ancestor up to Object. Once both fields are set, the break and the guards in
        // the parsers keep later ancestors from overwriting them.
        for (Class clazz = getClass(); clazz != null; clazz = clazz.getSuperclass()) {
            Type type = clazz.getGenericSuperclass();
            if (type == null) {
                continue;
            }
            if (type instanceof ParameterizedType) {
                Type[] types = ((ParameterizedType) type).getActualTypeArguments();
                for (Type tp : types) {
                    if (vmClass != null && vdbClass != null) {
                        break;
                    }
                    // Each concrete argument is tried both as a view model and as a binding, so
                    // the two type parameters may appear in either order.
                    if (tp instanceof Class) {
                        if (vmClass == null) {
                            parseViewModelClazz((Class) tp);
                        }
                        if (vdbClass == null) {
                            parseViewBindingClazz((Class) tp);
                        }
                    }
                }
            }
        }
    }

    private void parseViewModelClazz(Class clazz) {
        if (vmClass != null) {
            return;
        }
        Class parent = clazz.getSuperclass();
        // Any depth of inheritance from ViewModel is accepted.
        while (parent != null) {
            if (parent == ViewModel.class) {
                vmClass = clazz;
                break;
            }
            parent = parent.getSuperclass();
        }
    }

    private void parseViewBindingClazz(Class clazz) {
        if (vdbClass != null) {
            return;
        }
        Class parent = clazz.getSuperclass();
        // The binding must extend ViewDataBinding directly; deeper subclasses are not recognised.
        if (parent == ViewDataBinding.class) {
            vdbClass = clazz;
        }
    }

}
