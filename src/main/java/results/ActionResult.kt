package results

import actions.ActionTarget

/** The result of a deferred action: the [target] it is for and whether the change is [animate]d. */
class ActionResult(val target: ActionTarget, val animate: Boolean)
