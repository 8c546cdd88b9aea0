package app.preorder.productdetails

/** What the product screen does when a modifier row of its list is clicked. */
typealias ProductDetailsHandler = (Any?) -> Unit
