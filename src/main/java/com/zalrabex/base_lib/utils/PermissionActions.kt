/*
 * Each call returns a new lambda that does nothing when invoked.
 */
package com.zalrabex.base_lib.utils

// The do-nothing callbacks ServiceProvider hands out (kinds 1 to 3) for permission requests whose
// caller wants no reaction.

fun emptyBatteryPermissionAction(): () -> Unit = {}

fun emptyPermissionsAction(): () -> Unit = {}

fun emptyXXPermissionsAction(): () -> Unit = {}
