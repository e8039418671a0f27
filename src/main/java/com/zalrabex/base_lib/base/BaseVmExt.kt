package com.zalrabex.base_lib.base

import java.lang.reflect.ParameterizedType

/** The class of the [index]th type argument that [obj]'s class gives its base class. */
@Suppress("UNCHECKED_CAST")
fun <T> typeArgumentClass(obj: Any, index: Int): Class<T> =
    (obj.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[index] as Class<T>
