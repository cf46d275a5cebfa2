// Stand-in: androidx.webkit BoundaryInterfaceReflectionUtil under an invented name; wraps the handler in a java.lang.reflect.Proxy
package reflection

object BoundaryCasts {
    @JvmStatic
    fun castTo(type: Class<*>, handler: java.lang.reflect.InvocationHandler?): Any? =
        if (handler == null) null else java.lang.reflect.Proxy.newProxyInstance(type.classLoader, arrayOf(type), handler)
}
