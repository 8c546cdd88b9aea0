/*
 * Keeps the generic type List<ShortLocationRecord> for Gson, which type erasure would otherwise
 * drop.
 */
package com.elnono.base.data.source

import com.google.gson.reflect.TypeToken
import app.model2.ShortLocationRecord

class LastLongLocationResponseType : TypeToken<List<ShortLocationRecord>>()
