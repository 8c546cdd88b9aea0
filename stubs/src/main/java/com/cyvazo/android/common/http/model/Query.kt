// Stand-in for the session-recording SDK's url query parameter (the SDK is not served by any
// registry): one name and its value.
package com.cyvazo.android.common.http.model

data class Query(val name: String, val value: String)
