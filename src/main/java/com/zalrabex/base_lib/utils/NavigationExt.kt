/*
 * Navigates by a destination or action id with optional arguments; findNavController throws for a
 * fragment that is not inside a navigation host.
 */
package com.zalrabex.base_lib.utils

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

fun Fragment.startNewFragment(@IdRes id: Int, args: Bundle? = null) {
    startNewFragment(findNavController(), id, args)
}

fun startNewFragment(navController: NavController, @IdRes id: Int, args: Bundle? = null) {
    navController.navigate(id, args)
}
