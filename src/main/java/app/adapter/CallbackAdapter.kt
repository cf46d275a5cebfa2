/*
 * Bundles many unrelated callback interfaces into one class whose behavior depends on the int
 * `type` and the object held in `any`, which each callback casts to the type it expects.
 * Constructors set both: one takes them directly, one builds a dialog Uri and fixes type 16, and
 * one picks a fresh holder by type code. The declaration visitor methods turn functions and
 * properties into callable objects bound to the DeclarationContainer in `any`. The connection
 * methods update a shared DualConnectionState under its lock, while the menu, Retrofit, future and
 * graph methods forward to or fill the object in `any`.
 */
package app.adapter

import android.media.MediaCodec
import android.net.Uri
import android.os.Bundle
import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk
import androidx.camera.video.internal.audio.d_2
import androidx.camera.video.internal.encoder.f_2
import apiclient.ConnectionListener
import apiclient.DualConnectionState
import sdk.AppContextHolder
import callables.DeclarationContainer
import callables.FunctionCallable
import callables.MutableProperty0
import callables.MutableProperty1
import callables.MutableProperty2
import callables.Property0
import callables.Property1
import callables.Property2
import com.facebook.internal.GamingAction
import declarations.ClassDeclaration
import declarations.DeclarationVisitor
import declarations.FunctionDeclaration
import descriptors.AnimationLogger
import descriptors.ClassNode
import descriptors.ConstructorNode
import descriptors.ModuleNode
import descriptors.PackageFragmentNode
import descriptors.PackageViewNode
import descriptors.PropertyGetterNode
import descriptors.PropertySetterNode
import descriptors.ScriptNode
import descriptors.TypeAliasNode
import descriptors.TypeParameterNode
import descriptors.ValueParameterNode
import encoding.EncoderHost
import futures.FutureCallback
import gmscommon.ConnectionOutcome
import graph.NeighborProvider
import io.sentry.N1_2
import io.sentry.g0_2
import io.sentry.internal.a_2
import io.sentry.k2
import java.io.IOException
import java.util.ArrayDeque
import java.util.jar.Attributes
import java.util.jar.Manifest
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import logging.DebugLog
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPresenter
import androidx.appcompat.view.menu.SubMenuBuilder
import quirks.QuirkRegistry
import retrofit2.Call
import retrofit2.Response
import web.DialogEndpoints
import util.SettingsReader
import widget.MenuBarPresenter

/**
 * Each cast of `any` throws ClassCastException when an instance built for one role receives a
 * callback meant for another, so an instance must only be registered where its held object matches
 * that callback.
 */
open class CallbackAdapter : ConnectionListener, g0_2, FutureCallback<Any?>, MenuPresenter.Callback, retrofit2.Callback<Any?>,
    DeclarationVisitor<Any?, Any?>, NeighborProvider<Any?> {

    /**
     * Read only by onSuccess and onFailure(Throwable), where 6 selects the audio-source release
     * branch; every other callback ignores it.
     */
    @JvmField
    val type: Int

    /**
     * Role-specific payload, for example a DeclarationContainer, MenuBarPresenter,
     * DualConnectionState, EncoderHost, Uri or an empty container, depending on which callbacks
     * the instance serves.
     */
    @JvmField
    var any: Any? = null

    constructor(type: Int, callback: Any?) {
        this.type = type;
        this.any = callback;
    }

    /**
     * Builds the dialog Uri for `action`; a null bundle is replaced by an empty one so buildUri
     * always receives a parameter bundle.
     */
    constructor(action: String, dialogFeatureContext: Bundle?) {
        var context = if (dialogFeatureContext == null) {
            Bundle()
        } else {
            dialogFeatureContext
        };
        // Collects the `a` value of every GamingAction so the action name can be matched against
        // them.
        var dialogFeatureNames = GamingAction.values().map {
                dialogFeature ->
            dialogFeature.a;
        }

        var url : Uri;
        // A matching action goes to the fb.gg host with a bare /dialog/ path, while any other
        // action uses the configured dialog host with the API version prefixed, so an unlisted
        // action abc gets the path <apiVersion>/dialog/abc.
        if (dialogFeatureNames.contains(action)) {
            url =
                SettingsReader.buildUri(
                    String.format("%s", "fb.gg"),
                    "/dialog/" + action, context)
        } else {
            url =
                SettingsReader.buildUri(
                    DialogEndpoints.getDialogHost(),
                    AppContextHolder.getApiVersion() + "/dialog/" + action, context)
        };
        this.type = 16;
        this.any = url;
    }

    /**
     * Fills `any` by code: 4 gives an empty Bundle, 9 an empty ArrayDeque, 11 an empty HashMap,
     * and 17 whatever the device quirk registry returns for ExtraCroppingQuirk, possibly null.
     */
    constructor(i: Int) {
        type = i
        when (i) {
            4 -> {
                any = Bundle()
            }

            9 -> {
                any = ArrayDeque<Any?>()
            }

            11 -> {
                any = HashMap<Any?, Any?>()
            }

            17 -> {
                val quirk: ExtraCroppingQuirk? = QuirkRegistry.DEVICE.get(ExtraCroppingQuirk::class.java) as ExtraCroppingQuirk?
                any = quirk
            }

            else -> {
                // Every other code, 6 and 16 included, gets an io.sentry.util.d_2 built around
                // I_2(10).
                any = io.sentry.util.d_2(io.sentry.android.core.I_2(10))
            }
        }
    }

    /**
     * Package fragments, package views, type parameters, classes, type aliases, modules, scripts
     * and value parameters produce no callable; each of these visits returns null.
     */
    override fun visitPackageFragment(descriptor: PackageFragmentNode?, data: Any?): Any? {
        return null;
    }

    override fun visitPackageView(descriptor: PackageViewNode?, data: Any?): Any? {
        return null;
    }

    /**
     * Constructors, getters and setters are all handled as functions, so each yields a
     * FunctionCallable over the same container.
     */
    override fun visitConstructor(descriptor: ConstructorNode, data: Any?): Any? {
        return visitFunction(descriptor, data)
    }

    override fun visitTypeParameter(descriptor: TypeParameterNode?, data: Any?): Any? {
        return null;
    }

    override fun visitClass(descriptor: ClassNode?, data: Any?): Any? {
        return null;
    }

    override fun visitTypeAlias(descriptor: TypeAliasNode?, data: Any?): Any? {
        return null;
    }

    /**
     * Picks among six property classes by mutability and receiver count. Example: a var declared
     * as an extension inside a class has both receivers, count 2, and becomes MutableProperty2; a
     * top-level val with neither receiver becomes Property0.
     */
    override fun visitProperty(descriptor: AnimationLogger, data: Any?): Any? {
        val container = any as DeclarationContainer
        // the number of receivers picks the arity of the property object
        val receiverCount = (if (descriptor.extensionReceiverParameter != null) 1 else 0) +
            (if (descriptor.dispatchReceiverParameter != null) 1 else 0)
        if (descriptor.isVar) {
            when (receiverCount) {
                0 -> return MutableProperty0(container, descriptor)
                1 -> return MutableProperty1(container, descriptor)
                2 -> return MutableProperty2(container, descriptor)
            }
        } else {
            when (receiverCount) {
                0 -> return Property0(container, descriptor)
                1 -> return Property1(container, descriptor)
                2 -> return Property2(container, descriptor)
            }
        }
        throw KotlinReflectionInternalError("Unsupported property: $descriptor")
    }

    /**
     * For a submenu, the root menu is closed first, with false passed to close, before the
     * presenter's callback, if set, is told.
     */
    override fun onCloseMenu(menu: MenuBuilder, allMenusAreClosing: Boolean) {
        if (menu is SubMenuBuilder) {
            menu.rootMenu.close(false)
        }
        val callback = (any as MenuBarPresenter).callback
        if (callback != null) {
            callback.onCloseMenu(menu, allMenusAreClosing)
        }
    }

    /**
     * Records the failure as the primary result and lets checkCompleted evaluate the combined
     * state, all under the state's lock so it cannot interleave with onConnected or
     * onConnectionSuspended.
     */
    override fun onConnectionFailed(connectionResult: ConnectionOutcome?) {
        val state = any as DualConnectionState
        state.lock.lock()
        try {
            state.primaryResult = connectionResult
            DualConnectionState.checkCompleted(state)
        } finally {
            state.lock.unlock()
        }
    }

    /**
     * Yields a class's direct supertypes as graph neighbors, each replaced by customizer.f's
     * result when that is non-null. Supertypes whose original classifier is not a
     * ClassDeclaration, such as a type parameter, are dropped, so a class with supertypes Base and
     * T yields one neighbor.
     */
    override fun getNeighbors(current: Any?): Iterable<Any?> {
        val customizer = any as kotlin.reflect.jvm.internal.impl.builtins.jvm.b_2
        val supertypes = (current as ClassDeclaration).getTypeConstructor().getSupertypes()
        val list = ArrayList<Any?>()
        for (supertype in supertypes) {
            val classifier = supertype.getConstructor().getDeclarationDescriptor()
            val original = classifier?.getOriginal()
            val classDescriptor = original as? ClassDeclaration
            var mapped: ClassDeclaration? = null
            if (classDescriptor != null) {
                // fall back to the class itself when it has no mapped counterpart
                mapped = customizer.f(classDescriptor) ?: classDescriptor
            }
            if (mapped != null) {
                list.add(mapped)
            }
        }
        return list
    }

    /**
     * Only type 6 reacts, logging under the Recorder tag; other types do nothing.
     */
    override fun onSuccess(result: Any?) {
        when (type) {
            6 -> {
                String.format("Released audio source successfully: 0x%x", (any as d_2).hashCode())
                DebugLog.log("Recorder")
            }
            else -> {
            }
        }
    }

    /**
     * Type 6 logs the failed release; every other type treats `any` as an EncoderHost and passes
     * the error to its encoder with code 1 for a MediaCodec.CodecException and 0 for anything
     * else, plus the message and throwable.
     */
    override fun onFailure(t: Throwable) {
        when (type) {
            6 -> {
                String.format("An error occurred while attempting to release audio source: 0x%x", (any as d_2).hashCode())
                DebugLog.log("Recorder")
            }
            else -> {
                var encoder: f_2 = (any as EncoderHost).encoder
                if (t is MediaCodec.CodecException) {
                    encoder.c(1, t.message, t)
                } else {
                    encoder.c(0, t.message, t)
                }
            }
        }
    }

    /**
     * If not already suspended and the secondary result is a success, marks the state suspended,
     * notifies its callbacks directly and returns early; otherwise clears the flag and hands off
     * to notifySuspended. The finally unlock also runs on that early return.
     */
    override fun onConnectionSuspended(cause: Int) {
        val state = any as DualConnectionState
        val lock = state.lock
        lock.lock()
        try {
            if (!state.suspended) {
                val secondary = state.secondaryResult
                if (secondary != null && secondary.isSuccess()) {
                    state.suspended = true
                    state.callbacks.onConnectionSuspended(cause)
                    return
                }
            }
            state.suspended = false
            DualConnectionState.notifySuspended(state, cause)
        } finally {
            lock.unlock()
        }
    }

    /**
     * Resolves a_2.c with a double null check, creating it only if it is still null inside the
     * AutoCloseable obtained from a_2.d.a().
     */
    override fun f(): Boolean {
        if (a_2.c == null) {
            a_2.d.a().use {
                if (a_2.c == null) {
                    a_2.c = a_2()
                }
            }
        }
        val reader = a_2.c
        // the manifests are read only once
        if (!reader.a) {
            // The flag is rechecked inside the AutoCloseable from reader.b.a(), and the finally
            // sets it even when an IOException ends the scan, so a failed scan is not retried.
            try {
                reader.b.a().use {
                    if (!reader.a) {
                        // Scans every META-INF/MANIFEST.MF visible to the system class loader;
                        // each one is parsed on its own.
                        val resources = ClassLoader.getSystemClassLoader()
                            .getResources("META-INF/MANIFEST.MF")
                        while (resources.hasMoreElements()) {
                            try {
                                val mainAttributes: Attributes? = resources.nextElement().openStream().use { stream ->
                                    Manifest(stream).mainAttributes
                                }
                                if (mainAttributes != null) {
                                    val otelSdkName = mainAttributes.getValue("Sentry-Opentelemetry-SDK-Name")
                                    val version = mainAttributes.getValue("Implementation-Version")
                                    val sdkName = mainAttributes.getValue("Sentry-SDK-Name")
                                    val packageName = mainAttributes.getValue("Sentry-SDK-Package-Name")
                                    // OpenTelemetry entries need both the SDK name and
                                    // Implementation-Version; each optional version attribute adds
                                    // a package and a name, and the two agentless SDK names add
                                    // their own name.
                                    if (otelSdkName != null && version != null) {
                                        val otelVersion = mainAttributes.getValue("Sentry-Opentelemetry-Version-Name")
                                        if (otelVersion != null) {
                                            N1_2.d().b("maven:io.opentelemetry:opentelemetry-sdk", otelVersion)
                                            N1_2.d().a("OpenTelemetry")
                                        }
                                        val agentVersion = mainAttributes.getValue("Sentry-Opentelemetry-Javaagent-Version-Name")
                                        if (agentVersion != null) {
                                            N1_2.d().b("maven:io.opentelemetry.javaagent:opentelemetry-javaagent",
                                                agentVersion)
                                            N1_2.d().a("OpenTelemetry-Agent")
                                        }
                                        if (otelSdkName == "sentry.java.opentelemetry.agentless") {
                                            N1_2.d().a("OpenTelemetry-Agentless")
                                        }
                                        if (otelSdkName == "sentry.java.opentelemetry.agentless-spring") {
                                            N1_2.d().a("OpenTelemetry-Agentless-Spring")
                                        }
                                    }
                                    // A manifest counts as a Sentry Java package only when its SDK
                                    // name starts with sentry.java and both package name and
                                    // version are present; that pair goes to N1_2.d().b.
                                    if (sdkName != null && version != null && packageName != null
                                        && sdkName.startsWith("sentry.java")) {
                                        N1_2.d().b(packageName, version)
                                    }
                                }
                            } catch (e: Exception) {
                                // a manifest that cannot be read is skipped
                            }
                        }
                    }
                }
            } catch (ioe: IOException) {
                // ignore
            } finally {
                reader.a = true
            }
        }
        // The result is whatever N1_2.d().c returns for the fatalLogger of the k2 held in `any`.
        return N1_2.d().c((any as k2).fatalLogger)
    }

    /**
     * Stores the hint on the first call and merges later non-null hints into it with putAll, so
     * keys from later calls overwrite earlier ones; the primary result becomes success before
     * checkCompleted runs.
     */
    override fun onConnected(connectionHint: Bundle?) {
        val state = any as DualConnectionState
        state.lock.lock()
        try {
            val existing = state.connectionHint
            if (existing == null) {
                state.connectionHint = connectionHint
            } else if (connectionHint != null) {
                existing.putAll(connectionHint)
            }
            state.primaryResult = ConnectionOutcome.RESULT_SUCCESS
            DualConnectionState.checkCompleted(state)
        } finally {
            state.lock.unlock()
        }
    }

    /**
     * Returns false without touching the presenter when the presenter's own menu is opened;
     * otherwise records the submenu's item id and returns the callback's answer, or false when no
     * callback is set.
     */
    override fun onOpenSubMenu(subMenu: MenuBuilder): Boolean {
        val presenter = any as MenuBarPresenter
        if (subMenu === presenter.menu) {
            return false;
        }
        // Any menu other than the presenter's own is cast to SubMenuBuilder; a different kind of
        // menu fails the cast.
        presenter.openSubMenuId = (subMenu as SubMenuBuilder).item.itemId
        val callback = presenter.callback
        if (callback != null) {
            return callback.onOpenSubMenu(subMenu)
        }
        return false
    }

    override fun visitPropertyGetter(descriptor: PropertyGetterNode, data: Any?): Any? {
        return visitFunction(descriptor, data)
    }

    /**
     * Passes the throwable to completeExceptionally on the object in `any`.
     */
    override fun onFailure(call: Call<Any?>, t: Throwable) {
        (any as retrofit2.f_2<*>).completeExceptionally(t)
    }

    override fun visitModule(descriptor: ModuleNode?, data: Any?): Any? {
        return null;
    }

    /**
     * Wraps each function descriptor, including the constructors, getters and setters routed here,
     * in a FunctionCallable bound to the container in `any`; `data` is not used.
     */
    override fun visitFunction(descriptor: FunctionDeclaration, data: Any?): Any? {
        return FunctionCallable(any as DeclarationContainer, descriptor)
    }

    override fun visitScript(descriptor: ScriptNode?, data: Any?): Any? {
        return null;
    }

    override fun visitPropertySetter(descriptor: PropertySetterNode, data: Any?): Any? {
        return visitFunction(descriptor, data)
    }

    override fun visitValueParameter(descriptor: ValueParameterNode?, data: Any?): Any? {
        return null;
    }

    /**
     * Every response, successful or not by HTTP status, is passed to complete; only a thrown
     * failure takes the exceptional path.
     */
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        (any as retrofit2.f_2<Response<Any?>>).complete(response)
    }

}
