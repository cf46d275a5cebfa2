package com.frontendmobile

import android.os.Looper
import android.view.ViewGroup
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.WritableNativeMap
import com.garlador.bridge.GarladorBridgeLibraryPackage
import com.garlador.sdk.internal._00_initProvider.GarladorInitProvider
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import react.host.tasks.AppSurfaceView
import java.io.File

/**
 * The start: `mvn -B -q test -Dtest=StartExample -Dcalls=path/to/calls.txt` brings the app up from its
 * manifest under Robolectric with the stand-in backend running, then plays the JavaScript side of the
 * bridge: each line of the calls file is a module method and its JSON argument (an array when the method
 * takes several), called in order; each promise result and each event the module emits is printed.
 */
@RunWith(RobolectricTestRunner::class)
class StartExample {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            Backend.server.addBoard("board-1", "Main board")
        }
    }

    private val gson = Gson()

    @Test
    fun start() {
        // Robolectric registers the manifest's providers but does not create them: do what Android does.
        Robolectric.setupContentProvider(GarladorInitProvider::class.java, "com.frontendmobile.GarladorInitProvider")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as AppSurfaceView
        println("frontendmobile is up: ${activity.application.javaClass.name}, ${activity.javaClass.name} showing " +
            "${content.javaClass.simpleName} of the \"${content.surface.moduleName}\" surface (started: ${content.surface.started})")
        val context = ReactApplicationContext(RuntimeEnvironment.getApplication())
        val module = GarladorBridgeLibraryPackage().getModule("GarladorBridgeLibrary", context)!!
        val path = System.getProperty("calls") ?: "src/test/resources/start-calls.txt"
        var seen = 0
        for (line in File(path).readLines().map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }) {
            val name = line.substringBefore(' ')
            val json = line.substringAfter(' ', "").takeIf { it.isNotBlank() }?.let { JsonParser.parseString(it) }
            println("> $line")
            // @ReactMethod marks the Spec's declarations; calling one runs the module's override.
            val method = generateSequence<Class<*>>(module.javaClass) { it.superclass }
                .flatMap { it.declaredMethods.asSequence() }
                .first { it.name == name && it.isAnnotationPresent(ReactMethod::class.java) }
            val types = method.parameterTypes.filter { it != Promise::class.java }
            val given = if (types.size == 1) listOfNotNull(json) else json?.asJsonArray?.toList() ?: emptyList()
            val args = types.zip(given) { type, value -> argument(type, value) }.toMutableList<Any?>()
            val promise = Settled()
            if (method.parameterTypes.lastOrNull() == Promise::class.java) args += promise
            method.invoke(module, *args.toTypedArray())
            // The module settles on its own thread and posts to the main looper: run both until the
            // promise settles (or, for a call without one, a short while for its events).
            val until = System.currentTimeMillis() + if (args.lastOrNull() === promise) 20_000 else 1_500
            while (promise.result == null && System.currentTimeMillis() < until) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            promise.result?.let { println("  $it") }
            context.emitted.drop(seen).forEach { println("  event ${it.first} ${gson.toJson(it.second)}") }
            seen = context.emitted.size
        }
    }

    private fun argument(type: Class<*>, value: JsonElement): Any? = when {
        value.isJsonNull -> null
        type == ReadableMap::class.java -> WritableNativeMap().apply {
            value.asJsonObject.entrySet().forEach { (key, v) ->
                val p = v.asJsonPrimitive
                put(key, if (p.isBoolean) p.asBoolean else if (p.isNumber) p.asDouble else p.asString)
            }
        }
        type == Double::class.javaPrimitiveType -> value.asDouble
        type == Boolean::class.javaPrimitiveType -> value.asBoolean
        else -> value.asString
    }

    /** The JS side of one promise: it keeps how it settled. */
    private inner class Settled : Promise {
        @Volatile var result: String? = null
        override fun resolve(value: Any?) { result = "resolved ${gson.toJson(value)}" }
        override fun reject(throwable: Throwable) { result = "rejected ${throwable.message}" }
        override fun reject(code: String, message: String, throwable: Throwable) { result = "rejected $code: $message" }
    }
}
