/*
 * Gson TypeToken that keeps Map<String, String> visible despite type erasure.
 */
package com.elnono.tenants.tenantname.localization

import com.google.gson.reflect.TypeToken

class LocalizableStringsStorageLoadLocalizationFromAssetsType : TypeToken<Map<String, String>>()
