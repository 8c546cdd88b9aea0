/*
 * A Gson type token describing List<Award>, so lists of awards can be deserialized.
 */
package com.elnono.base.data.source

import com.google.gson.reflect.TypeToken
import com.dorvono.peppersdk.model.awards.Award

class RewardsType : TypeToken<List<Award>>()
