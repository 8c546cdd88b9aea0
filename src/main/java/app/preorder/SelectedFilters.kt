package app.preorder

import app.model2.SelectedFilter

// A selected filter read as (type, group, filter), as the filter taps compare them.
internal operator fun SelectedFilter.component1() = type

internal operator fun SelectedFilter.component2(): String? = groupId

internal operator fun SelectedFilter.component3(): String? = filterId
