// Stands in for React Native's ReactModuleInfo (react-android), which describes a module to the
// host; React Native is a stand-in as a whole because its bridge needs its native runtime.
package com.facebook.react.module.model

class ReactModuleInfo(
    val name: String,
    val className: String,
    val canOverrideExistingModule: Boolean,
    val needsEagerInit: Boolean,
    val isTurboModule: Boolean,
)
