package actions

/** A target that a deferred action result is addressed to (StampDialogTask's result kinds). */
interface ActionTarget
