package app.camera2

import camera.internal.CompatId
import androidx.core.util.Preconditions

/**
 * Identifies a camera by one or more camera IDs and an optional [CompatId].
 */
class CameraIdentifier(
    val cameraIds: ArrayList<String>,
    val compatId: CompatId?
) {
    /**
     * An empty ID list is rejected at construction, so first() below cannot fail once the size
     * check passes.
     */
    init {
        Preconditions
            .checkArgument(cameraIds.isNotEmpty(), "Camera ID set cannot be empty.")
    }

    /**
     * The single camera ID held by this identifier.
     *
     * Only available when exactly one camera ID is held.
     */
    val internalId: String
        get() {
            // Throws IllegalStateException for identifiers holding several IDs, which must be read
            // through cameraIds instead.
            Preconditions
                .checkState(
                    cameraIds.size == 1,
                    "getInternalId() is only available for single-camera identifiers."
                )
            return cameraIds.first()
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CameraIdentifier) {
            return false
        }
        // List equality is order-sensitive, so the same IDs in another order form a different
        // identifier. hashCode uses the same fields to stay consistent with this.
        return cameraIds == other.cameraIds && compatId == other.compatId
    }

    override fun hashCode(): Int {
        var result = cameraIds.hashCode()
        result = 31 * result + (compatId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val cameraIdsString = cameraIds.joinToString(",")
        val compatIdString = if (compatId != null) ", compatId=$compatId" else ""
        return "CameraIdentifier{cameraIds=" +
            cameraIdsString +
            compatIdString +
            "}"
    }
}
