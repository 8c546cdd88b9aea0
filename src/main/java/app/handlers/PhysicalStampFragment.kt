package app.handlers

/** The physical stamp dialog under the name the stamp actions give it. */
typealias PhysicalStampFragment = PhysicalStampAwardDialog
