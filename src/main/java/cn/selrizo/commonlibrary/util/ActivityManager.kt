/*
 * Keeps a process-wide list of weakly held activities in the order they were added, so callers can
 * check whether an activity class is open or on top, and can finish activities by class or by a
 * class-name predicate. Every method except finishAll first reaches clearGarbage, which drops
 * entries whose activity has been collected, so matching only sees live entries. Classes are
 * matched by fully qualified name, so a class-based finish affects every tracked instance of that
 * class. Callers must pair addActivity with removeActivity for the list to stay current.
 */
package cn.selrizo.commonlibrary.util

import android.app.Activity
import java.lang.ref.WeakReference

object ActivityManager {

    /**
     * Weak references let activities be collected without an explicit removal; the newest entry is
     * always last.
     */
    private val sActivity: MutableList<WeakReference<out Activity>> = ArrayList()

    fun addActivity(activity: Activity) {
        clearGarbage()
        // Duplicates are not checked, so adding the same instance twice leaves two entries.
        sActivity.add(WeakReference(activity))
    }

    fun removeActivity(activity: Activity) {
        clearGarbage()
        // Matching is by identity, so only the instance passed in is dropped; other tracked
        // instances of the same class stay.
        val iterator = sActivity.iterator()
        while (iterator.hasNext()) {
            val temp = iterator.next().get()
            if (temp === activity) {
                iterator.remove()
            }
        }
    }

    fun isExistence(activity: Activity): Boolean {
        return isExistence(activity.javaClass)
    }

    fun isExistenceLast(activity: Activity): Boolean {
        return isExistenceLast(activity.javaClass)
    }

    fun isExistence(activityClass: Class<out Activity>): Boolean {
        clearGarbage()
        val nowActClassName = activityClass.name
        sActivity.forEach { weakReference ->
            if (weakReference.get()?.javaClass?.name == nowActClassName) {
                return true
            }
        }
        return false
    }

    fun isExistenceLast(activityClass: Class<out Activity>): Boolean {
        clearGarbage()
        val nowActClassName = activityClass.name
        // Only the most recently added entry is compared; an empty list gives null, which never
        // equals a class name, so the result is false.
        return sActivity.lastOrNull()?.get()?.javaClass?.name == nowActClassName
    }

    /**
     * Instances are reduced to their classes, so finishing one instance finishes every tracked
     * instance of the same class.
     */
    fun finish(vararg activity: Activity) {
        val tempList = ArrayList<Class<out Activity>>(activity.size)
        activity.forEach {
            tempList.add(it.javaClass)
        }

        finish(tempList)
    }

    fun finish(vararg activityClass: Class<out Activity>) {
        finish(activityClass.toList())
    }

    fun finish(activityClass: List<Class<out Activity>>) {
        clearGarbage()
        activityClass.forEach { tempClass ->
            val nowActClassName = tempClass.name
            val iterator = sActivity.iterator()
            while (iterator.hasNext()) {
                val tempActivity = iterator.next().get()
                if (tempActivity?.javaClass?.name == nowActClassName) {
                    // Removal goes through the iterator so the list can change during traversal;
                    // finish() itself does not untrack the activity.
                    tempActivity.finish()
                    iterator.remove()
                }
            }
        }
    }

    /**
     * The predicate receives each live activity's fully qualified class name; returning true
     * finishes that activity and untracks it.
     */
    fun customFinish(activityClassBack: (activityClazzName: String) -> Boolean) {
        clearGarbage()
        val iterator = sActivity.iterator()
        while (iterator.hasNext()) {
            val tempActivity = iterator.next().get() ?: continue
            val nowActClassName = tempActivity.javaClass.name
            if (activityClassBack.invoke(nowActClassName)) {
                tempActivity.finish()
                iterator.remove()
            }
        }
    }

    /**
     * Finishes each live activity in insertion order and then empties the list, collected entries
     * included, so no clearGarbage call is needed first.
     */
    fun finishAll() {
        sActivity.forEach {
            (it.get() ?: return@forEach).finish()
        }
        sActivity.clear()
    }

    /**
     * Removes each entry whose referent has been garbage collected.
     */
    private fun clearGarbage() {
        val iterator = sActivity.iterator()
        while (iterator.hasNext()) {
            val temp = iterator.next()
            if (temp.get() == null) {
                iterator.remove()
            }
        }
    }
}
