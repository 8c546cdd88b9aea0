package app.base

/** Any screen fragment of the app, as the pre-order navigation keeps them. */
typealias BaseFragment = app.sheet.BaseFragment3<*, *, *>
