package app.checkin

/** The home screen's click listener (retry 5, avatar 6, balance 7) under the name the screen gives it. */
typealias HomeClickListener = ActionClickListener
