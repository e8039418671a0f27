package com.zalrabex.base_lib.utils

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

/** Inflates the binding class [clazz] through its generated static inflate(LayoutInflater). */
@Suppress("UNCHECKED_CAST")
fun <VB : ViewBinding> inflateBinding(inflater: LayoutInflater, clazz: Class<VB>): VB =
    clazz.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as VB
