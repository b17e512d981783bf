package app.mainthread

import android.os.Handler

/**
 * The main-thread dispatcher that MainThreadHandler creates: work for it goes through [handler];
 * [name] labels it and [invokeImmediately] tells whether work already on the handler's thread runs
 * at once.
 */
class HandlerDispatcher(
    val handler: Handler,
    val name: String?,
    val invokeImmediately: Boolean
) : MainDispatcher()
