package app.handlers

/**
 * The view contract of the physical stamp award dialog; PointsViewModel drives the dialog through
 * its subjects, and its success step (ActionCallback kind 2) through the burn dialog's contract.
 */
interface PhysicalStampAwardView : BurnView
