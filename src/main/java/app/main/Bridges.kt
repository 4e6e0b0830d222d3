/*
 * Turns Compose states, coroutine scopes, launchers and the composer into the parameter types that
 * Joins.kt passes on. SuspendBlock lets a Kotlin suspend lambda be started through i, the same way
 * as the Java coroutine bodies.
 */
package app.main

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// Hands Kotlin-made objects to the Java twins, whose parameters use the short library names.
internal fun st(state: MutableState<*>): E.d0_2 = E.d0_2.of(state)

internal fun ist(state: MutableIntState): E.h0_2 = E.h0_2.of(state)

/**
 * Built from the scope's coroutineContext, so each call makes a new object.
 */
internal fun sc(scope: CoroutineScope): U2.e_2 = U2.e_2(scope.coroutineContext)

/**
 * An unchecked narrowing: a launcher that is not the managed type throws ClassCastException here.
 */
internal fun ln(launcher: ActivityResultLauncher<*>): ManagedActivityResultLauncher<*, *> = launcher as ManagedActivityResultLauncher<*, *>

@Composable
internal fun composer(): Any = E.p_2.wrap(currentComposer)

// A suspend block in the shape of a compiled coroutine lambda: launch and pointerInput call i(receiver, continuation).
class SuspendBlock<R>(private val block: suspend R.() -> Unit) : F2.e_2 {
    // Runs block on the calling thread until its first suspension. It returns either the result or
    // the suspension marker, and i hands that back unchanged.
    @Suppress("UNCHECKED_CAST")
    override fun i(p1: Any?, p2: Any?): Any? = block.startCoroutineUninterceptedOrReturn(p1 as R, p2 as Continuation<Unit>)
}
