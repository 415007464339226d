/*
 * Tracks the app's open activities in a process-wide stack whose last element is the top, the most
 * recently pushed one. The finish methods take an activity off the stack and then call finish on
 * it, while the remove methods only take it off the stack. finishAll and finishToActivity keep
 * peeking at the top and finishing it, so each pass shrinks the stack until it is empty or a match
 * is on top.
 */
package utils

import android.app.Activity

import java.util.Stack

object ActivityStack {
    val instance get() = this
    private val stackHolder = lazy<Stack<Activity?>> { Stack<Activity?>() }

    private val stack: Stack<Activity?>
        get() = stackHolder.value

    fun push(activity: Activity) {
        stack.add(activity)
    }

    private fun peekTopActivity(): Activity? {
        return if (stack.empty()) {
            null
        } else stack.lastElement()
    }

    fun finishCurrentActivity() {
        val topActivity = peekTopActivity()
        finishActivity(topActivity)
    }

    fun finishActivity(activity: Activity?) {
        if (activity != null) {
            stack.remove(activity)
            activity.finish()
        }
    }

    fun finishActivityByClass(cls: Class<*>) {
        for (activity in stack) {
            if (activity != null && activity.javaClass == cls) {
                finishActivity(activity)
                // The loop scans from the bottom, so when two instances of cls are open, only the
                // oldest is finished; leaving right after the removal also keeps the loop from
                // reading a stack it just changed.
                break //仅finish一个
            }
        }
    }

    fun finishAll() {
        var current: Activity?
        while (peekTopActivity().also { current = it } != null) {
            finishActivity(current)
        }
    }

    /**
     * 从栈顶依次finish Activity，直到遇到指定的activity(class)
     */
    fun finishToActivity(cls: Class<*>) {
        var current: Activity?
        while (peekTopActivity().also { current = it } != null) {
            // A match is left open on top; when nothing matches, every activity is finished and
            // the stack ends up empty.
            if (current!!.javaClass === cls) {
                break
            }
            finishActivity(current)
        }
    }

    //获取当前Activity（堆栈中最后一个压入的）
    val currentActivity: Activity?
        get() = if (stack.empty()) {
            null
        } else stack.lastElement()

    /**
     * 获取指定的Activity
     */
    fun findActivity(cls: Class<*>): Activity? {
        for (activity in stack) {
            if (activity != null && activity.javaClass == cls) {
                return activity
            }
        }
        return null
    }

    fun removeCurrentActivity() {
        removeActivity(peekTopActivity())
    }

    fun removeActivity(activity: Activity?) {
        if (activity != null) {
            stack.remove(activity)
        }
    }
}
