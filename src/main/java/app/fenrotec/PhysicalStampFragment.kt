package app.fenrotec

/** The split-by-item presenter under the name the split screens give it. */
typealias PhysicalStampFragment = OrderSplitPresenter
