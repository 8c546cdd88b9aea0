/*
 * Abstract base that leaves length to subclasses, which write their content to a given stream
 * through copyInto.
 */
package com.cyvazo.android.common.http.model.part

import java.io.OutputStream

internal abstract class ContentPart(
    override val name: String,
    override val contentType: String,
    override val contentEncoding: String? = null
) : Part {

    abstract fun copyInto(output: OutputStream)

}
