// Stand-in for billing.CommonUtils: the Facebook SDK is a stand-in as a whole here: the code reaches its obfuscated members (LoginButton.h, FacebookServiceException.b) (reflection helper)
package billing

import java.lang.reflect.Method

object CommonUtils {
    @JvmStatic
    fun invokeMethod(owner: Class<*>, target: Any?, method: Method, vararg args: Any?): Any? = method.invoke(target, *args)
}
