/*
 * Binds a ColumnVM, two adapter references and two flags into one callback whose stage decides
 * which ColumnVM handler receives the incoming value. The Ref holders are shared with whoever
 * created them. Changes the handlers make to the flags or adapter references are therefore visible
 * to that code, and the other way round.
 */
package com.pa.news.ui.common.column

import com.pa.news.bean.Tab

// each public constructor fixes the stage, i.e. which ColumnVM callback runs
class ColumnStateHandler private constructor(
    val stage: Int,
    val viewModel: ColumnVM,
    val firstRef: kotlin.jvm.internal.Ref.ObjectRef<ColumnAdapter?>,
    val firstFlag: kotlin.jvm.internal.Ref.BooleanRef,
    val secondRef: kotlin.jvm.internal.Ref.ObjectRef<ColumnDragAdapter?>,
    val secondFlag: kotlin.jvm.internal.Ref.BooleanRef
) : (Any?) -> Any? {
    /**
     * The three public constructors take the same five values and differ only in parameter order.
     * The order used at the call site, not any argument value, picks the stage, so reordering
     * arguments in a call can select another handler.
     */
    constructor(
                                   viewModel: ColumnVM,
                               firstFlag: kotlin.jvm.internal.Ref.BooleanRef,
                               firstRef: kotlin.jvm.internal.Ref.ObjectRef<ColumnAdapter?>,
                               secondFlag: kotlin.jvm.internal.Ref.BooleanRef,
                               secondRef: kotlin.jvm.internal.Ref.ObjectRef<ColumnDragAdapter?>) : this(0, viewModel, firstRef, firstFlag, secondRef, secondFlag)

    constructor(
               firstRef: kotlin.jvm.internal.Ref.ObjectRef<ColumnAdapter?>,
               firstFlag: kotlin.jvm.internal.Ref.BooleanRef,
               secondRef: kotlin.jvm.internal.Ref.ObjectRef<ColumnDragAdapter?>,
               secondFlag: kotlin.jvm.internal.Ref.BooleanRef,
                       viewModel: ColumnVM) : this(1, viewModel, firstRef, firstFlag, secondRef, secondFlag)

    constructor(
                       firstRef: kotlin.jvm.internal.Ref.ObjectRef<ColumnAdapter?>,
                       firstFlag: kotlin.jvm.internal.Ref.BooleanRef,
                       secondFlag: kotlin.jvm.internal.Ref.BooleanRef,
               secondRef: kotlin.jvm.internal.Ref.ObjectRef<ColumnDragAdapter?>,
               viewModel: ColumnVM) : this(2, viewModel, firstRef, firstFlag, secondRef, secondFlag)

    /**
     * Stages 0 and 1 expect a List of Tab, stage 2 a String; the cast to List checks only that the
     * value is a List.
     */
    override fun invoke(o: Any?): Any? = when (stage) {
        0 -> com.pa.news.ui.common.column.ColumnVM.handleFirstList(
            viewModel, firstFlag, firstRef, secondFlag, secondRef, o as List<Tab>
        )
        1 -> com.pa.news.ui.common.column.ColumnVM.handleSecondList(
            viewModel, firstFlag, firstRef, secondFlag, secondRef, o as List<Tab>
        )
        else -> com.pa.news.ui.common.column.ColumnVM.handleName(
            firstRef, firstFlag, secondFlag, secondRef, viewModel, o as String
        )
    }
}
