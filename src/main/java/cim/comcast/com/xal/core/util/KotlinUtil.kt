/*
 * ifLet runs its block only when every argument is non-null; getCurrentResultStatus returns a
 * Deferred's result or its error message.
 */
package cim.comcast.com.xal.core.util

import kotlinx.coroutines.Deferred

fun <T : Any> ifLet(vararg elements: T?, closure: (List<T>) -> Unit) =
        if (elements.none { it == null }) closure(elements.filterNotNull()) else Unit

fun Deferred<String>.getCurrentResultStatus(): String = try {
    this.getCompleted()
} catch (e: Exception) {
    e.localizedMessage
}
