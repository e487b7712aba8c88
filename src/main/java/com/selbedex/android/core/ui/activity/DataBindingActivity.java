/*
 * Base activity that finds its ViewDataBinding class from a generic type argument, calls that
 * class's static inflate(LayoutInflater) by reflection and sets the binding's root as content.
 * initContentView runs the type search first, which fills vdbClass, then inflates. If no class is
 * found or reflection fails, the base class's initContentView runs instead and mBinding stays
 * null.
 */
package com.selbedex.android.core.ui.activity;

import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.selbedex.android.core.common.util.LoggerUtils;
import com.selbedex.android.core.framework.ActivityBiz;
import com.selbedex.android.core.ui.activity.base.BaseActivity;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class DataBindingActivity<VDB extends ViewDataBinding> extends BaseActivity implements ActivityBiz {

    /**
     * Non-null only after the reflective inflate has returned; subclasses must allow for null
     * after a fallback.
     */
    protected VDB mBinding;
    private Class<VDB> vdbClass;

    @Override
    public void initContentView() {
        //直接获取当前类的范型类
        invokeGenericClazz();
        if (vdbClass != null) {
            try {
                Method method = vdbClass.getDeclaredMethod("inflate", LayoutInflater.class);
                // inflate is static, so it is invoked with a null receiver.
                mBinding = (VDB) method.invoke(null, LayoutInflater.from(this));
                setContentView(mBinding.getRoot());
            } catch (Exception e) {
                LoggerUtils.printException(e);
                super.initContentView();
            }
        } else {
            super.initContentView();
        }
    }

    private void invokeGenericClazz() {
        // Walks from the runtime class up through its ancestors, so the type argument may be
        // declared on any of them. Object has no generic superclass, hence the null skip.
        // Arguments that are type variables rather than classes are ignored.
        for (Class clazz = getClass(); clazz != null; clazz = clazz.getSuperclass()) {
            Type type = clazz.getGenericSuperclass();
            if (type == null) {
                continue;
            }
            if (type instanceof ParameterizedType) {
                Type[] types = ((ParameterizedType) type).getActualTypeArguments();
                for (Type tp : types) {
                    if (vdbClass != null) {
                        return;
                    }
                    if (tp instanceof Class) {
                        parseViewBindingClazz((Class) tp);
                    }
                }
            }
        }
    }

    private void parseViewBindingClazz(Class clazz) {
        if (vdbClass != null) {
            return;
        }
        Class parent = clazz.getSuperclass();
        // Only a class whose direct superclass is ViewDataBinding matches; a binding reached
        // through a deeper hierarchy is not recognised.
        if (parent == ViewDataBinding.class) {
            vdbClass = clazz;
            return;
        }
    }

}
