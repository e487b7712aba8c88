/*
 * Base activity that finds its ViewBinding class from a generic type argument and builds the
 * content from it by reflectively calling the class's static inflate(LayoutInflater). If no class
 * is found, or reflection or inflation throws, the base initContentView runs and mBinding stays
 * null.
 */
package com.selbedex.android.core.ui.activity;

import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.selbedex.android.core.framework.ActivityBiz;
import com.selbedex.android.core.ui.activity.base.BaseActivity;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 支持ViewBinding 的封装类
 **/
public abstract class ViewBindingActivity<VB extends ViewBinding> extends BaseActivity implements ActivityBiz {

    protected VB mBinding;
    private Class<VB> dbClass;

    @Override
    public void initContentView() {
        //直接获取当前类的范型类
        invokeViewBinding();
        if (dbClass != null) {
            try {
                Method method = dbClass.getDeclaredMethod("inflate", LayoutInflater.class);
                // Lets the call go through even if inflate is not public.
                method.setAccessible(true);
                mBinding = (VB) method.invoke(null, LayoutInflater.from(this));
                setContentView(mBinding.getRoot());
            } catch (Exception e) {
                e.printStackTrace();
                super.initContentView();
            }
        } else {
            super.initContentView();
        }
    }

    /**
     * 获取范型，解析范型类
     */
    private void invokeViewBinding() {

        for (Class clazz = getClass(); clazz != null; clazz = clazz.getSuperclass()) {
            Type type = clazz.getGenericSuperclass();
            if (type == null) {
                continue;
            }
            if (type instanceof ParameterizedType) {
                Type[] types = ((ParameterizedType) type).getActualTypeArguments();
                // Only a superclass with exactly one type argument is considered, and that
                // argument must be a class directly declaring ViewBinding; otherwise the search
                // climbs to the next ancestor.
                if (types.length == 1) {
                    Type first = types[0];
                    if (first instanceof Class) {
                        Class[] interfaceClazz = ((Class) first).getInterfaces();
                        for (Class parent : interfaceClazz) {
                            if (parent == ViewBinding.class) {
                                // The first ancestor that matches wins and the search ends at
                                // once.
                                dbClass = (Class<VB>) types[0];
                                return;
                            }
                        }
                    }
                }
            }
        }
    }

}
