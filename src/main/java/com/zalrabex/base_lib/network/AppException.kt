package com.zalrabex.base_lib.network

/** A failed request: the message a user is shown and the detail that is logged. */
class AppException(val errorMsg: String, val errorLog: String? = errorMsg) : Exception(errorMsg)
