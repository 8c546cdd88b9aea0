package mvp

/** The view contract of the pre-order menu search screen, under the name the screen gives it. */
typealias BaseView = app.basket.PreorderView
