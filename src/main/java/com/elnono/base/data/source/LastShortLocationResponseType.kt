/*
 * A Gson TypeToken that preserves List<ShortLocationRecord> as a full generic type at runtime.
 */
package com.elnono.base.data.source

import com.google.gson.reflect.TypeToken
import app.model2.ShortLocationRecord

class LastShortLocationResponseType : TypeToken<List<ShortLocationRecord>>()
