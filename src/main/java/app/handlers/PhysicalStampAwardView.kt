package app.handlers

import app.sheet.ActionDetailsHost

/**
 * The view contract of the physical stamp award dialog; PointsViewModel drives the dialog through
 * its subjects, so the contract adds nothing to ActionDetailsHost.
 */
interface PhysicalStampAwardView : ActionDetailsHost
