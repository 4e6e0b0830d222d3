/*
 * Wraps the app's suspend tasks in SuspendBlock objects typed F2.e_2, so Java code can pass them
 * where launch or pointerInput takes a coroutine lambda. The start overloads differ only in the
 * call made inside the block. Some invoke the task object directly and others call a named method.
 * SuspendBlock's type argument is the block's receiver: the PointerInputScope blocks get the
 * gesture scope as this, while Any? blocks ignore it. The named factories take star-projected
 * MutableState values from Java and pass them through st or ist when the block runs. They then
 * call the app.alert task functions.
 */
package app.main

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import app.alert.AlertPrefs
import app.alert.AlertSender
import app.alert.ImageCacheLoader
import app.alert.JoinRequestSender
import app.alert.LocationCollector
import app.alert.ProgressGate
import app.alert.RedeemCodeSender
import app.alert.ReplyDeclineSender
import app.alert.ReplySender
import app.alert.ScopedTaskRunner
import app.alert.SyncStarter
import com.brimeren.douar.MainActivity

// The app's Kotlin tasks in the form Java hands to launch and pointerInput (a coroutine lambda).
object Tasks {
    @JvmStatic
    fun start(task: SyncStarter): F2.e_2 = SuspendBlock<Any?> { task() }

    @JvmStatic
    fun start(task: AlertSender): F2.e_2 = SuspendBlock<Any?> { task.send() }

    @JvmStatic
    fun start(task: JoinRequestSender): F2.e_2 = SuspendBlock<Any?> { task.join() }

    @JvmStatic
    fun start(task: RedeemCodeSender): F2.e_2 = SuspendBlock<Any?> { task.redeem() }

    @JvmStatic
    fun start(task: ReplySender): F2.e_2 = SuspendBlock<Any?> { task() }

    @JvmStatic
    fun start(task: ReplyDeclineSender): F2.e_2 = SuspendBlock<Any?> { task() }

    @JvmStatic
    fun start(task: ImageCacheLoader): F2.e_2 = SuspendBlock<Any?> { task.load() }

    /**
     * ProgressGate gets the PointerInputScope as a plain argument, task(this).
     */
    @JvmStatic
    fun start(task: ProgressGate): F2.e_2 = SuspendBlock<PointerInputScope> { task(this) }

    /**
     * with(task) adds the task as a second receiver on top of the block's PointerInputScope
     * receiver, so collect is resolved with both in scope.
     */
    @JvmStatic
    fun start(task: LocationCollector): F2.e_2 = SuspendBlock<PointerInputScope> { with(task) { collect() } }

    @JvmStatic
    fun start(task: ScopedTaskRunner): F2.e_2 = SuspendBlock<PointerInputScope> { with(task) { runTask() } }

    /**
     * st(status) is evaluated inside the block, so the state is only converted when the block
     * actually runs.
     */
    @JvmStatic
    fun LocationSyncTask(context: Context, status: MutableState<*>): F2.e_2 = SuspendBlock<Any?> { app.alert.LocationSyncTask(context, st(status)) }

    @JvmStatic
    fun LocationRetryTask(context: Context, status: MutableState<*>): F2.e_2 = SuspendBlock<Any?> { app.alert.LocationRetryTask(context, st(status)) }

    @JvmStatic
    fun ActivityRestartTask(activity: MainActivity, context: Context, status: MutableState<*>): F2.e_2 =
        SuspendBlock<Any?> { app.alert.ActivityRestartTask(activity, context, st(status)) }

    /**
     * KeySaveTask runs app.alert.LocationSyncWithSettingsTask. Its four MutableState arguments go
     * through st and the count through ist.
     */
    @JvmStatic
    fun KeySaveTask(prefs: AlertPrefs, context: Context, key: MutableState<*>, member: MutableState<*>, alerts: MutableState<*>, memberCount: MutableIntState): F2.e_2 =
        SuspendBlock<Any?> { app.alert.LocationSyncWithSettingsTask(prefs, context, st(key), st(member), st(alerts), ist(memberCount)) }
}
