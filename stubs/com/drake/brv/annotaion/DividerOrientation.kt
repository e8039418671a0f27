/*
 * Stand-in for BRV's DividerOrientation (com.github.liangjingkanji:BRV), which is not served: between rows, or around
 * the cells of a grid.
 */
package com.drake.brv.annotaion

/**
 * Has no VERTICAL value, unlike BRV's enum.
 */
enum class DividerOrientation { HORIZONTAL, GRID }
