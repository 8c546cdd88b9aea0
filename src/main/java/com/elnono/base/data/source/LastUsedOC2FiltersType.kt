/*
 * Lets Gson deserialize a List<PersistableMenuFilter> without losing the element type to erasure.
 */
package com.elnono.base.data.source

import com.google.gson.reflect.TypeToken
import com.elnono.base.data.model.PersistableMenuFilter

class LastUsedOC2FiltersType : TypeToken<List<PersistableMenuFilter>>()
