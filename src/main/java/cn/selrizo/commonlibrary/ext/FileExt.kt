/*
 * Deletes single files or whole directory trees, given as File objects or paths, and reports
 * success as a Boolean.
 */
package cn.selrizo.commonlibrary.ext

import java.io.File

fun String.deleteAsFile() = File(this).deleteFile()


fun File.deleteFile(): Boolean {

    // A missing path counts as already deleted.
    if (!exists()) return true

    when {
        isFile -> return delete()
        isDirectory -> {
            // Failures on children are ignored here; the directory's own delete() then returns
            // false if anything is left inside.
            listFiles()?.forEach { file ->
                file.deleteFile()
            }
            return delete()
        }
        else -> return true
    }

}

fun List<File>.deleteFile(): Boolean {
    forEach {
        // Stops at the first failure, so later files in the list are left untouched.
        if (!it.deleteFile()) {
            return false
        }
    }
    return true
}

fun List<String?>.deleteAsFile(): Boolean {
    return map {
        // A null path makes the whole call return false before any file is deleted.
        File(it ?: return false)
    }.deleteFile()
}
