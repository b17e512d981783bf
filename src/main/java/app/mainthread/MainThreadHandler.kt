/*
 * Builds one main-thread dispatcher when the object is first loaded, wrapping a Handler on the
 * main looper that is asked to be asynchronous. createHandler picks how to build that Handler: a
 * plain Handler when async is false, the public createAsync factory through reflection on API 28
 * and above, and otherwise the hidden three-argument constructor with async set, falling back to a
 * plain Handler when that constructor does not exist.
 */
package app.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object MainThreadHandler {

    @Volatile
    private var choreographer: Choreographer? = null

    /** The main-thread dispatcher, or null when it could not be created. */
    @JvmField
    val dispatcher: MainDispatcher?

    init {
        // Any throwable during creation is caught and turned into a Result failure, so the
        // object's initializer never throws.
        val result: Any? = try {
            HandlerDispatcher(createHandler(Looper.getMainLooper(), true), null, false)
        } catch (e: Throwable) {
            Result.failure<Any?>(e)
        }
        // A failed creation leaves no dispatcher.
        dispatcher = (if (result !is Result<*>) result else null) as MainDispatcher?
    }

    @JvmStatic
    fun createHandler(looper: Looper, async: Boolean): Handler {
        if (!async) {
            return Handler(looper)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val method = Handler::class.java.getDeclaredMethod(
                "createAsync",
                Looper::class.java
            )
            return method.invoke(null, looper) as Handler
        }

        try {
            val constructor = Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType
            )
            return constructor.newInstance(looper, null, true)
        } catch (ignored: NoSuchMethodException) {
            // Hidden constructor absent. Fall back to non-async constructor.
            return Handler(looper)
        }
    }
}
