// Stand-in: CameraX feature-combination-query's CameraDeviceSetupCompatFactory (invented name); CameraX is a stand-in as a whole (not on Maven Central, and the code reaches obfuscated members)
package featurequery

class DeviceSetupCompatProvider {
    @JvmField var platformImpl: DeviceSetupCompat? = null
    @JvmField var playServicesImpl: DeviceSetupCompat? = null
}
