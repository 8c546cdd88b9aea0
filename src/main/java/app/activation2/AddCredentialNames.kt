package app.activation2

import app.actions2.ActionLambda
import app.checkout3.CheckoutLambdas

/*
 * The names the add-credential screen (TaskRequestCode) gives to the shared merged lambdas, joined
 * to the kinds that do the work.
 */

/** Error handler of the step stream: prints the error (ActionLambda kind 1). */
internal val ActionLambda.Companion.onStepError: ActionLambda get() = errorPrinter

/** Error handler of the busy-flag-and-step stream: prints the error. */
internal val ActionLambda.Companion.onProgressError: ActionLambda get() = errorPrinter

/** Error handler of the resend countdown: prints the error. */
internal val ActionLambda.Companion.onCountdownError: ActionLambda get() = errorPrinter

/** Pairs the busy flag with the current step (CheckoutLambdas kind 26). */
internal val CheckoutLambdas.Companion.toPair: CheckoutLambdas get() = STEP_PAIR
