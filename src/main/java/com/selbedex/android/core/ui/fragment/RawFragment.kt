/*
 * Lays down a fixed order of hooks for a fragment's lifecycle. onCreate passes a parameter bundle
 * to restoreOrInitParam and then calls the no-argument onCreate hook. onCreateView inflates
 * layoutResId when it is not -1. onViewCreated runs initStatusBar, initView, initBiz, and
 * requestData only when requestDataNow allows it. onResume calls onResumeInitStatusBar.
 * getViewModel builds one ViewModelProvider for this fragment on first use and reuses it after
 * that.
 */
package com.selbedex.android.core.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.selbedex.android.core.framework.FragmentBiz

open class RawFragment : Fragment(), FragmentBiz {

    private var mViewModelProvider: ViewModelProvider?=null
    private var firstInit = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intentExtra = arguments
        // Arguments win whenever they are set. savedInstanceState is passed only when the fragment
        // has no arguments, and null is passed when both are missing.
        restoreOrInitParam(intentExtra ?: savedInstanceState)
        onCreate()
    }

    /**
     * restore params from saveInstanceState or get params from intentExtra
     */
    override fun restoreOrInitParam(savedInstanceStateOrIntentExtras: Bundle?) {
    }

    override fun saveInstanceState(outState: Bundle) {
    }

    override fun onCreate() {
    }

    override fun languageIsZh(): Boolean? {
        return false
    }

    override fun layoutResId(): Int {
        // -1 stands for no layout; onCreateView then returns null and the fragment gets no view.
        return -1
    }

    override fun requestDataNow(): Boolean? {
        return true
    }

    override fun initStatusBar() {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return if (layoutResId() != -1) {
            inflater.inflate(layoutResId(), container, false)
        } else {
            null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initStatusBar()
        val intentExtra = arguments
        // Gets the same arguments-first bundle choice as restoreOrInitParam.
        initView(intentExtra ?: savedInstanceState)
        initBiz()
        // requestDataNow is nullable, and null counts as false, so requestData runs only on an
        // explicit true.
        if (requestDataNow() == true) {
            requestData()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initBiz() {
    }

    override fun requestData() {
    }

    override fun onResume() {
        super.onResume()
        onResumeInitStatusBar()

    }

    override fun onResumeInitStatusBar() {

    }

    override fun onDetach() {
        super.onDetach()

    }

    /**
     * get ViewModel, the provider is created on first use
     */
    open fun <VB:ViewModel>getViewModel(vmClazz: Class<VB> ):VB{
        val factory = supportViewModelFactory()
        // The factory is read on every call, but only the value from the first call decides how
        // the provider is built. A factory returned on a later call is ignored.
        if (mViewModelProvider == null) {
            mViewModelProvider = if (factory == null) {
                ViewModelProvider(this)
            } else {
                ViewModelProvider(this, factory)
            }
        }
        return if (factory == null){
            mViewModelProvider!!.get(vmClazz)
        }else{
            mViewModelProvider!!.get(vmClazz)
        }
    }


    /**
     * Return a non-null factory to have ViewModels built by it. It must already be returned when
     * getViewModel is first called.
     */
    open fun supportViewModelFactory(): ViewModelProvider.Factory? {
        return null
    }

}
