package app.preferences

import app.sheet.ActionDetailsHost

// The view contract of the preferences screen: the plain screen view (its presenter only shows
// dialogs through it)
typealias ModuleScope = ActionDetailsHost
