/*
 * Looks up a class by name through reflection, calls one of its static no-argument methods and
 * returns the result only if it is a String. Every failure path logs an error with no exception
 * attached and returns null, so callers need to handle only null. bridgeVersionForClass is the one
 * public entry point, and it fixes the method name.
 */
package com.garlador.sdk.internal.utility

import app.quatenex.SolLogger
import java.lang.reflect.Modifier

internal object SOLInternalUtility {

    private fun performMethodForClass(selectorName: String, className: String): String? {
        if (selectorName.isEmpty()) {
            SolLogger.logError(
                tag = "SOLInternalUtility",
                message = "Selector name is empty",
                exception = null
            )
            return null
        }

        if (className.isEmpty()) {
            SolLogger.logError(
                tag = "SOLInternalUtility",
                message = "Class name is empty",
                exception = null
            )
            return null
        }

        val clazz = try {
            // Class.forName also initializes the class, so its static initializers run on the
            // first lookup.
            Class.forName(className)
        } catch (e: ClassNotFoundException) {
            SolLogger.logError(
                tag = "SOLInternalUtility",
                message = "Class '$className' not found",
                exception = null
            )
            return null
        }

        try {
            // getDeclaredMethod with no parameter types matches only a zero-argument method
            // declared on this class itself, not one it inherits.
            val method = clazz.getDeclaredMethod(selectorName)

            if (!Modifier.isStatic(method.modifiers)) {
                SolLogger.logError(
                    tag = "SOLInternalUtility",
                    message = "Method '$selectorName' in class '$className' is not static",
                    exception = null
                )
                return null
            }

            // Lets private or package-private static methods be invoked as well.
            method.isAccessible = true
            // The receiver is null because the method was checked to be static above.
            val result = method.invoke(null)

            return if (result is String) {
                result
            } else {
                SolLogger.logError(
                    tag = "SOLInternalUtility",
                    message = "Method '$selectorName' on class '$className' returned non-string value",
                    exception = null
                )
                null
            }
        } catch (e: NoSuchMethodException) {
            SolLogger.logError(
                tag = "SOLInternalUtility",
                message = "Class '$className' does not implement '$selectorName' method",
                exception = null
            )
        } catch (e: Exception) {
            // Covers errors thrown during invocation, such as InvocationTargetException when the
            // target method itself throws; the logged message may read null.
            SolLogger.logError(
                tag = "SOLInternalUtility",
                message = "Exception occurred while invoking '$selectorName' on class '$className': ${e.message}",
                exception = null
            )
        }

        // Reached only after one of the two catch blocks has logged.
        return null
    }

    fun bridgeVersionForClass(className: String): String? {
        return performMethodForClass("bridgeVersion", className)
    }



}
