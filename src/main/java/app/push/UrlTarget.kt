/*
 * Pairs a non-null type string with a non-null id string.
 */
package app.push

data class UrlTarget(val type: String, val id: String)
