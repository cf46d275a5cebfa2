// Stand-in for a Sentry class; Sentry is a stand-in as a whole (the code reaches obfuscated and private members the real jar lacks).
// This is SentryStackTraceFactory under an invented name: turns stack trace elements into frames, innermost last.
package support

import io.sentry.protocol.SentryStackFrame

class SharedAdapter {
    fun stackFrames(elements: Array<StackTraceElement>?, includeSentryFrames: Boolean): List<SentryStackFrame>? {
        if (elements == null) return null
        val frames = ArrayList<SentryStackFrame>()
        for (element in elements) {
            if (!includeSentryFrames && element.className.startsWith("io.sentry.")) continue
            frames.add(SentryStackFrame().apply {
                module = element.className
                function = element.methodName
                filename = element.fileName
                if (element.lineNumber >= 0) lineno = element.lineNumber
            })
        }
        frames.reverse()
        return frames
    }
}
