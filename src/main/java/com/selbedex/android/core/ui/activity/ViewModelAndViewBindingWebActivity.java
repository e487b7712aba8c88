/*
 * Web-page base that resolves its ViewModel and ViewBinding classes from generic type arguments
 * and gets the view model through the inherited getViewModel. It then inflates the binding with
 * its static inflate(LayoutInflater) and shows the binding's root. Both classes must be found and
 * every step must succeed; otherwise the base initContentView builds the content instead.
 */
package com.selbedex.android.core.ui.activity;

import android.view.LayoutInflater;

import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;

import com.selbedex.android.core.framework.ActivityBiz;
import com.selbedex.android.core.ui.activity.base.BaseWebActivity;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * ViewModel 和 ViewBinding 封装类 web
 **/
public abstract class ViewModelAndViewBindingWebActivity<VM extends ViewModel, VB extends ViewBinding> extends BaseWebActivity implements ActivityBiz {

    protected VM mViewModel;
    protected VB mBinding;
    private Class<VM> vmClass;
    private Class<VB> vbClass;

    @Override
    public void initContentView() {
        invokeGenericClazz();
        if (vbClass != null && vmClass != null) {
            Method method;
            try {
                // The view model is fetched first; if inflation then throws, mViewModel keeps that
                // instance while the fallback runs.
                mViewModel = getViewModel(vmClass);
                method = vbClass.getDeclaredMethod("inflate", LayoutInflater.class);
                mBinding = (VB) method.invoke(null, LayoutInflater.from(this));
                setContentView(mBinding.getRoot());
            } catch (Exception e) {
                super.initContentView();
            }
        } else {
            super.initContentView();
        }
    }

    private void invokeGenericClazz() {
        // Checks the runtime class's generic superclass first, then each ancestor's, until both
        // fields are set or the chain ends. E.g. for Page extends
        // ViewModelAndViewBindingWebActivity<PageVM, ActivityPageBinding>, PageVM becomes vmClass
        // and ActivityPageBinding becomes vbClass on the first pass.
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
                    // Arguments that are not plain classes, such as type variables or
                    // parameterized types, are ignored.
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
        // Matches only when ViewBinding is among this class's directly declared interfaces, not
        // ones inherited from a superclass.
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
        while (parent != null) {
            if (parent == ViewModel.class) {
                vmClass = clazz;
                break;
            }
            parent = parent.getSuperclass();
        }
    }

}
