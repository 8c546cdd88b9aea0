package mvp

/** The view contract of the pre-order menu screen, under the name the screen gives it. */
typealias MvpView = app.preorder.main.PreorderView
