// Stand-in for the session-recording SDK's multipart body part (the SDK is not served by any
// registry): what every part of an upload body tells about itself.
package com.cyvazo.android.common.http.model.part

internal interface Part {
    val name: String
    val contentType: String
    val contentEncoding: String?
    val length: Long
}
