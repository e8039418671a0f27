/*
 * Groups four nullable Int values under positional names.
 */
package app.share

data class Quadruple(val first: Int?, val second: Int?, val third: Int?, val fourth: Int?)
