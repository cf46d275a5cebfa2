// Stand-in: androidx.core ContentInfoCompat platform wrapper under an invented name; no served jar holds it under this name
package contentinfo

class PlatformContentInfo(@JvmField val info: android.view.ContentInfo)
