package app

import org.greenrobot.eventbus.EventBus
import org.robolectric.TestLifecycleApplication
import java.lang.reflect.Method

/**
 * The application of every Robolectric test: Robolectric picks "Test" + the manifest's application class.
 *
 * Robolectric drops the main looper's queued messages after each test. An EventBus main-thread event posted from another
 * thread (a quote push) at the end of one test loses its message, and EventBus's main-thread poster then waits for it
 * forever: later tests in the same JVM get no such events. Each test starts with that poster empty and idle.
 */
class TestMyApplication : MyApplication(), TestLifecycleApplication {
    override fun beforeTest(method: Method) {
        val poster = EventBus::class.java.getDeclaredField("mainThreadPoster").apply { isAccessible = true }.get(EventBus.getDefault())
        val queue = poster.javaClass.getDeclaredField("queue").apply { isAccessible = true }.get(poster)
        val poll = queue.javaClass.getDeclaredMethod("poll").apply { isAccessible = true }
        synchronized(poster) {
            while (poll.invoke(queue) != null) Unit
            poster.javaClass.getDeclaredField("handlerActive").apply { isAccessible = true }.setBoolean(poster, false)
        }
    }

    override fun prepareTest(test: Any) = Unit

    override fun afterTest(method: Method) = Unit
}
