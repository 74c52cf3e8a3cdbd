package com.callezo.base_resources;

/**
 * The mapper of the base resources module, which has no data-binding layouts of its own.
 */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
