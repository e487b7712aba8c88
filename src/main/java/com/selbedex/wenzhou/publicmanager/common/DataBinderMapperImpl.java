package com.selbedex.wenzhou.publicmanager.common;

/**
 * The data-binding mapper of this module, which, like core's, has no data-binding layouts.
 */
public class DataBinderMapperImpl extends com.selbedex.android.core.DataBinderMapperImpl {
}
