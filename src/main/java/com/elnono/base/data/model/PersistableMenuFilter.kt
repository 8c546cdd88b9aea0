/*
 * A menu filter made of three strings whose SerializedName keys fix the JSON names Gson reads and
 * writes.
 */
package com.elnono.base.data.model

import com.google.gson.annotations.SerializedName

class PersistableMenuFilter(
    @SerializedName("type") val type: String,
    @SerializedName("groupId") val groupId: String,
    @SerializedName("filterId") val filterId: String
)
