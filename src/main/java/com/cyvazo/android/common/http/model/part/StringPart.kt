package com.cyvazo.android.common.http.model.part

internal data class StringPart(
    override val name: String,
    override val contentType: String,
    val string: String
) : Part {

    override val contentEncoding: String?
        get() = null

    /**
     * Counts UTF-16 chars, not encoded bytes, so non-ASCII text makes this smaller than the bytes
     * sent.
     */
    override val length: Long
        get() = string.length.toLong()

}
