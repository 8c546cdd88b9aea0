package app.checkin2

// The colour scheme that keeps the UI properties in the store is the project's UiPropertiesPreference
typealias UiPropertiesHolder = UiPropertiesPreference
