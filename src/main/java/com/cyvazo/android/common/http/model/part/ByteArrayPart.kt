/*
 * Holds a part's whole content in memory; its length is the byte count of that array.
 */
package com.cyvazo.android.common.http.model.part

internal class ByteArrayPart(
    override val name: String,
    override val contentType: String,
    override val contentEncoding: String? = null,
    val bytes: ByteArray
) : Part {

    override val length: Long
        get() = bytes.size.toLong()

}
