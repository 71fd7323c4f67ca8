/*
 * Gathers files in one shared instance so they can be deleted together.
 */
package com.dalriza.common.helper

import java.io.File

/** Keeps temporary files (e.g. compressed photos) to delete them together once they are done with. */
class CleanFileHelper private constructor() {
    private val files = LinkedHashSet<File>()

    @Synchronized
    fun addFile(file: File?) {
        file?.let { files += it }
    }

    /** Deletes every file added so far. */
    @Synchronized
    fun clean() {
        files.forEach { it.delete() }
        // The set is emptied even for files whose delete returned false, so those are not tried
        // again.
        files.clear()
    }

    companion object {
        private val sInstance by lazy { CleanFileHelper() }

        @JvmStatic
        fun getInstance() = sInstance
    }
}
