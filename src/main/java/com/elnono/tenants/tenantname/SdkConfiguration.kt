package com.elnono.tenants.tenantname

import app.sdk.PepperSdk
import app.tenant.TenantConfig

/** The API SDK's configuration for this tenant: the template URL of the API environment the app is built for. */
fun TenantConfig.configuration(): PepperSdk.Configuration = PepperSdk.Configuration(getApiTemplateUrl())
