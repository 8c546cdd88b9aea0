/*
 * Subclass fixing Map<String, String> as a Gson target type at runtime.
 */
package com.elnono.tenants.tenantname.localization

import com.google.gson.reflect.TypeToken

class LocalizableStringsStorageLoadLocalizationFromStorageType : TypeToken<Map<String, String>>()
