package com.cyvazo.android.common.http.model.part

internal data class StringPart(
    override val name: String,
    override val contentType: String,
    val string: String
) : Part {

    override val contentEncoding: String?
        get() = null

    /**
     * Counts the UTF-8 encoded bytes, so non-ASCII text matches the bytes
     * sent.
     */
    override val length: Long
        get() = string.toByteArray(Charsets.UTF_8).size.toLong()

}
