package app.main

import android.content.Context

/** The server's requests, blocking: call them on the IO dispatcher. */
object Api {
    /** Links this phone's push token to the member; "no_service" when the phone has no push. */
    fun serviceStatus(context: Context, force: Boolean): String = support.Dimens.syncToken(context, force)
}
