package com.zalrabex.base_lib.utils

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/** Inflates the binding class [clazz] through its generated static inflate(LayoutInflater). */
@Suppress("UNCHECKED_CAST")
fun <VB : ViewBinding> inflateBinding(inflater: LayoutInflater, clazz: Class<VB>): VB =
    clazz.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as VB

/** Inflates the binding class [clazz] for [parent] through its generated static inflate(LayoutInflater, ViewGroup, boolean). */
@Suppress("UNCHECKED_CAST")
fun <VB : ViewBinding> inflateBinding(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean, clazz: Class<VB>): VB =
    clazz.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
        .invoke(null, inflater, parent, attachToParent) as VB
