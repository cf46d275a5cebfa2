/*
 * Runs one small action chosen by an integer opcode, casting the stored target and argument to the
 * types that action needs, so a single Runnable class can be posted to executors for credential
 * results, audio and recorder events, encoder callbacks, keyboard animation ends, status bar
 * style, preview session cleanup, node scheduling and request handling. There are 29 numbered
 * cases, and every other opcode falls to the last branch. A target or argument of the wrong type
 * for its opcode fails with a ClassCastException only when the runnable is run. Opcode 19 builds a
 * second DispatchRunnable with opcode 20, which delivers the encoder's output format on the
 * executor taken from the encoder.
 */
package app.dispatch3

import android.media.MediaCodec
import android.media.MediaFormat
import android.text.TextWatcher
import android.widget.EditText
import androidx.camera.video.internal.BufferProvider.State
import androidx.camera.video.internal.audio.AudioSourceAccessException
import androidx.core.view.o0_2
import androidx.core.util.Pair
import androidx.credentials.exceptions.ClearCredentialUnknownException
import androidx.credentials.exceptions.GetCredentialUnknownException
import app.camera2.CameraEvent
import app.camera2.SessionConfig
import app.core.RequestState
import app.encoder.EncoderCallback
import app.encoder.EncoderCallbacks
import app.encoder.EncoderEvent
import app.encoder.EncoderSource
import encoding.EncoderInputBuffer
import async.ResultFuture
import camera.internal.BufferProviderObserver
import com.facebook.react.bridge.Arguments
import config.ConfigCallback
import consumers.CameraEventConsumer
import credentials.PublicKeyResult
import credentials.ResultCallback
import credentials.SignInResult
import emitter.EventEmitter
import events.KeyboardTransitionEvent
import futures.CancelledResult
import keyboard.KeyboardController
import kotlin.jvm.internal.Ref
import listeners.ListenerToken
import logging.Logger
import nodes.Node
import app.preview.TextureViewHolder
import scheduler.NodeScheduler
import statusbar.StatusBarController
import tasks.RequestHandler
import tasks.RequestTask
import java.util.concurrent.ConcurrentLinkedDeque
import java.util.concurrent.Executor
import java.util.concurrent.Future
import java.util.concurrent.RejectedExecutionException

/**
 * Runnable that runs one of several small tasks, chosen by [opcode], on [target] with [argument].
 */
class DispatchRunnable(
    private val target: Any?,
    private val opcode: Int,
    private val argument: Any?,
) : Runnable {
  /**
   * The generic casts cannot be checked at runtime, so a wrongly typed callback fails only when
   * one of its methods is called.
   */
  @Suppress("UNCHECKED_CAST")
  override fun run() {
    when (opcode) {
      // Reports the value held inside the Ref.ObjectRef rather than the holder itself.
      0 -> (target as ResultCallback<Any?, Any?>).onError((argument as Ref.ObjectRef<*>).element)
      // Only the message of the original exception goes into the new exception; the original is
      // not passed on.
      1 ->
          (target as ResultCallback<Any?, Any?>).onError(
              ClearCredentialUnknownException(
                  (argument as Exception).message,
              ))
      2 -> (target as ResultCallback<Any?, Any?>).onError(argument)
      3 ->
          (target as androidx.credentials.playservices.controllers.BeginSignIn.b_2)
              .g()
              .onResult(argument as SignInResult)
      4 ->
          (target as androidx.credentials.playservices.controllers.BeginSignIn.b_2)
              .g()
              .onError((argument as Ref.ObjectRef<*>).element)
      5 ->
          (target as androidx.credentials.playservices.controllers.BeginSignIn.b_2)
              .g()
              .onError(argument as GetCredentialUnknownException)
      6 -> {
        val pair = target as Pair<*, *>
        val error = argument as Throwable?
        Logger.log("Recorder")
        // Only an AudioSourceAccessException is forwarded to the consumer; any other error, or
        // null, is just logged under "Recorder".
        if (error is AudioSourceAccessException) {
          (pair.first as androidx.camera.video.c_2).accept(error)
        }
      }
      7 -> {
        val audioSource = target as androidx.camera.video.internal.audio.d_2
        val bufferProvider = argument as EncoderSource
        val ordinal = audioSource.g.ordinal
        // Ordinals 0 and 1 swap in the new buffer provider only when it is a different instance,
        // since the check is by identity. Ordinal 2 throws, and any other ordinal does nothing.
        if (ordinal != 0 && ordinal != 1) {
          if (ordinal == 2) {
            throw AssertionError("AudioSource is released")
          }
        } else if (audioSource.l !== bufferProvider) {
          audioSource.b(bufferProvider)
        }
      }
      8 -> {
        val audioSource = target as androidx.camera.video.internal.audio.d_2
        val pair = argument as Pair<*, *>
        val amplitude = audioSource.t
        (pair.second as androidx.camera.video.g_2).i0 = amplitude
      }
      9 ->
          (target as androidx.credentials.playservices.controllers.CreatePublicKeyCredential.b_2)
              .f
              .onResult(argument as PublicKeyResult?)
      10 -> {
        val watcher = target as TextWatcher?
        val editText = argument as EditText
        // A null watcher means there is nothing to remove.
        if (watcher != null) {
          editText.removeTextChangedListener(watcher)
        }
      }
      11 -> {
        val controller = target as KeyboardController
        val animation = argument as o0_2
        // The height is computed once, so the show or hide event and the transition end event both
        // carry the same value.
        val height = controller.computeKeyboardHeight(null)
        val view = controller.view
        val reactContext = controller.reactContext
        controller.keyboardVisible = controller.isKeyboardVisible()
        controller.keyboardHeight = height
        val pendingAnimations = controller.pendingAnimations
        // An animation still in the pending set is consumed silently; otherwise JS is notified.
        if (pendingAnimations.contains(animation)) {
          controller.duration = 0
          controller.currentAnimation = null
          pendingAnimations.remove(animation)
        } else {
          // This branch runs when the animation was not in the pending set. It then sends three
          // notifications in order: the show or hide event, the transition END event and
          // onUserDrivenAnimationEnded.
          controller.finishAnimation()
          EventEmitter.emit(
              reactContext,
              "KeyboardController::" +
                  (if (!controller.keyboardVisible) "keyboardDidHide" else "keyboardDidShow"),
              controller.buildEventParams(height))
          view.id
          EventEmitter.dispatch(
              reactContext,
              KeyboardTransitionEvent(
                  controller.surfaceId,
                  view.id,
                  KeyboardTransitionEvent.END,
                  height,
                  if (!controller.keyboardVisible) 0.0 else 1.0,
                  controller.duration,
                  controller.target))
          // The duration is reset only after the END event, so that event still carries the
          // finished animation's duration.
          controller.duration = 0
          val tags = intArrayOf(view.id)
          val array = Arguments.createArray()
          array.pushInt(tags[0])
          val params = Arguments.createMap()
          params.putArray("tags", array)
          EventEmitter.emit(reactContext, "onUserDrivenAnimationEnded", params)
        }
      }
      12 ->
          (target as androidx.camera.video.internal.encoder.f_2).m.remove(argument as EncoderInputBuffer)
      13 -> {
        val executor = target as Executor
        val callbacks = argument as EncoderCallbacks
        // stop is posted to the executor instead of being called on this thread.
        executor.execute(callbacks::stop)
      }
      14 ->
          (target as androidx.camera.video.internal.encoder.f_2)
              .l
              .remove(argument as androidx.concurrent.futures.b_2<*>)
      15 ->
          (target as Map.Entry<BufferProviderObserver<State>, Executor?>)
              .key
              .onStateChanged(argument as State)
      16 -> {
        val source = target as EncoderSource
        val observer = argument as BufferProviderObserver<*>
        val observers = source.observers
        observers.remove(observer)
      }
      17 ->
          (target as BufferProviderObserver<State>)
              .onStateChanged(argument as State?)
      18 -> {
        val callbacks = target as EncoderCallbacks
        val error: Throwable = argument as MediaCodec.CodecException
        val encoder = callbacks.encoder
        // Ordinals 0, 7 and 8 ignore the error, ordinals 1 to 6 pass it to c with the code 1, and
        // any other ordinal throws.
        when (encoder.v.ordinal) {
          0, 7, 8 -> {}
          1, 2, 3, 4, 5, 6 -> encoder.c(1, error.message, error)
          else -> throw IllegalStateException("Unknown state: " + encoder.v)
        }
      }
      19 -> {
        val callbacks = target as EncoderCallbacks
        val format = argument as MediaFormat
        // Once the callbacks are stopped, a late format change is only logged.
        if (callbacks.stopped) {
          Logger.log(callbacks.encoder.a)
        } else {
          when (callbacks.encoder.v.ordinal) {
            0, 7, 8 -> {}
            1, 2, 3, 4, 5, 6 -> {
              val callback: EncoderCallback
              val executor: Executor
              // The callback and executor are read together while holding the monitor of
              // encoder.b, and the executor is called only after the lock is released.
              synchronized(callbacks.encoder.b) {
                val encoder = callbacks.encoder
                callback = encoder.t
                executor = encoder.u
              }
              try {
                executor.execute(DispatchRunnable(callback, 20, format))
              } catch (e: RejectedExecutionException) {
                Logger.log(callbacks.encoder.a)
              }
            }
            else -> throw IllegalStateException("Unknown state: " + callbacks.encoder.v)
          }
        }
      }
      20 -> {
        val callback = target as EncoderCallback
        val format = argument as MediaFormat
        callback.onOutputFormat { format }
      }
      21 -> (target as EncoderCallback).forwardInputEvent(argument as EncoderEvent<*>?)
      22 -> {
        val pool = target as ConfigCallback
        val token = argument as ListenerToken<*>
        // The token is reset before it goes back on the queue, and the queue is cast so that it
        // accepts the token.
        token.reset()
        (pool.queue as ConcurrentLinkedDeque<Any>).add(token)
      }
      23 -> {
        val controller = target as StatusBarController
        val style = argument as String
        val insetsController = controller.getInsetsController()
        if (insetsController != null) {
          // Only the exact string "dark-content" makes the status bars light, which gives dark
          // icons. Any other value, such as "light-content", sets it to false. Nothing happens
          // when there is no insets controller.
          val isDarkContent = style == "dark-content"
          insetsController.isAppearanceLightStatusBars = isDarkContent
        }
      }
      24 -> (target as CameraEventConsumer).accept(argument as CameraEvent?)
      25 -> (target as androidx.camera.view.c_2).a.l.a(argument as SessionConfig)
      26 -> {
        val holder = target as TextureViewHolder
        val sessionConfig = argument as SessionConfig
        val current = holder.sessionConfig
        // The holder's session config and pending result are cleared only when they are the same
        // instance as the one that finished. Any waiting completion is completed either way.
        if (current != null && current === sessionConfig) {
          holder.sessionConfig = null
          holder.pendingResult = null
        }
        val completion = holder.completion
        if (completion != null) {
          completion.complete()
          holder.completion = null
        }
      }
      27 -> {
        val node = target as Node<*>
        val scheduler = argument as NodeScheduler
        // The finally block makes sure the scheduler learns of the completion even when the
        // runnable throws, and the exception still propagates after that.
        try {
          (node.value as Runnable).run()
        } finally {
          scheduler.onNodeComplete(node)
        }
      }
      28 ->
          (target as RequestHandler).run(argument as RequestState, false)
      else -> {
        // Every opcode not matched above, including negative ones, ends here. The pending future
        // is cancelled, and its thread may be interrupted, only when the task's future holds a
        // CancelledResult.
        val task = target as RequestTask
        val pending: Future<*> = argument as ResultFuture<*>
        if (task.future.value is CancelledResult) {
          pending.cancel(true)
        }
      }
    }
  }
}
