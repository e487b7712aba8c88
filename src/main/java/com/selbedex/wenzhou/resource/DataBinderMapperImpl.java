package com.selbedex.wenzhou.resource;

/**
 * The data-binding mapper of this module, which, like core's, has no data-binding layouts.
 */
public class DataBinderMapperImpl extends com.selbedex.android.core.DataBinderMapperImpl {
}
