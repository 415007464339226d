/*
 * Holds one nullable File reference that callers can read and replace.
 */
package utils

import java.io.File

internal class FileHolder(private var file: File? = null) {

    fun getFile():File?{
        return file
    }

    fun setFile(File:File?){
        file=File
    }

}
