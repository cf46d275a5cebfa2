// Stand-in for a react-native-gesture-handler event handler type (npm-only library).
package com.swmansion.gesturehandler.react.events

enum class EventHandlerType {
    FOR_ANIMATED,
    FOR_REANIMATED,
    FOR_JS,
}
