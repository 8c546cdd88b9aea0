/*
 * Points at file content on disk; length queries the file on every read and gives 0 if it is
 * missing.
 */
package com.cyvazo.android.common.http.model.part

import java.io.File

internal data class FilePart(
    override val name: String,
    override val contentType: String,
    override val contentEncoding: String? = null,
    val file: File
) : Part {

    override val length: Long
        get() = file.length()

}
