package app.topup

/** The view side of the top-up screen. */
interface TopUpView
