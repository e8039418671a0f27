/*
 * Holds four nullable strings: an id, a type, a target type and a target URL.
 */
package app.push

data class PushExtras(val id: String?, val type: String?, val targetType: String?, val targetUrl: String?)
