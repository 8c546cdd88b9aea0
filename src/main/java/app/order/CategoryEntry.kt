package app.order

/** A menu category with its products, under the name the pre-order functions use. */
typealias CategoryEntry = CategoryWithProducts
