package storage

import logging.TagLogger

object StorageNotLowConstants {
    @JvmField
    val DEFAULT_VALUE = 0

    init {
        // Builds the storage tracker's log tag; the result is not kept
        TagLogger.tagWithPrefix("StorageNotLowTracker")
    }
}
