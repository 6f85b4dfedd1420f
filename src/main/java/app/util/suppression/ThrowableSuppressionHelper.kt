/*
 * Adds a suppressed exception to a Throwable through a reflectively found addSuppressed method and
 * creates a DefaultReporter. Both methods are open so subclasses can replace them.
 */
package app.util.suppression

import java.lang.reflect.Method
import reporting.DefaultReporter
import reporting.Reporter

open class ThrowableSuppressionHelper {

    /**
     * The methods are looked up once, when this object is first accessed.
     */
    private object SuppressionMethodCache {
        @JvmField
        val addSuppressedMethod: Method? = Throwable::class.java.methods.firstOrNull {
            it.name == "addSuppressed" && it.parameterTypes.last() == Throwable::class.java
        }
        @JvmField
        val getSuppressedMethod: Method? = Throwable::class.java.methods.firstOrNull {
            it.name == "getSuppressed"
        }
    }

    open fun addSuppressedSafely(cause: Throwable, exception: Throwable) {
        // If no matching method was found, the call is skipped and nothing is recorded.
        SuppressionMethodCache.addSuppressedMethod?.invoke(cause, exception)
    }

    open fun createDefaultReporter(): Reporter = DefaultReporter()
}
