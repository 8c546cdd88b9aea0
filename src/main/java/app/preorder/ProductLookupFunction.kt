/*
 * Looks up a product by productId and categoryId, or, for higher caseIndex values, passes those
 * two ids to the methods of a builder. Cases 0 and 1 search a list of CustomisableProduct and
 * return the first hit or null, using local extension functions that read the two ids held by this
 * instance. Every caseIndex of 2 and above returns Unit.
 */
package app.preorder

import product.menu.CustomisableProduct

class ProductLookupFunction(val productId: String, val categoryId: String, val caseIndex: Int): (Any?) -> Any? {
  override fun invoke(p1: Any?): Any? {
      // Full match: both ids are equal and the product is available.
      fun CustomisableProduct.isMatch(): Boolean =
          this@ProductLookupFunction.categoryId == this.categoryId && this@ProductLookupFunction.productId == this.productId && available

      fun List<CustomisableProduct>.findOtherProductsPartialMatch(): CustomisableProduct? {
          val product: CustomisableProduct? =
              firstOrNull { it.categoryId == productId && it.groupId == categoryId && it.available }

          return product
      }

      fun List<CustomisableProduct>.findProductWithSubProduct(): CustomisableProduct? {
          val product: CustomisableProduct? = firstOrNull {
              // A product counts when it matches itself or when any of its subProducts does; a
              // null subProducts gives null, which is not equal to true, so it counts as no match.
              it.isMatch() || it.subProducts?.any { subProduct -> subProduct.isMatch() } == true
          }

          // isMatch needs an equal productId, so a different id means the hit came through a
          // sub-product, and the parent is then copied with the searched productId. E.g. parent A
          // holds available sub-product p2 in category c; a search for p2 and c returns A with
          // productId p2.
          return if (product != null) {
              if (product.productId == productId) {
                  product
              } else {
                  product.copy(productId = productId)
              }
          } else null
      }

      when (caseIndex) {
          0 -> return (p1 as List<CustomisableProduct>).findOtherProductsPartialMatch()
          1 -> return (p1 as List<CustomisableProduct>).findProductWithSubProduct()
          else -> {
              // Declares the parameter and return type qualifiers on the given builder
              val builder = p1 as jk.o_2
              // caseIndex 2 to 6, and any other value above 1, each make a fixed series of builder
              // calls with the two ids.
              when (caseIndex) {
                  2 -> {
                      builder.a(productId, jk.i_2.b)
                      builder.a(categoryId, jk.i_2.b, jk.i_2.b, jk.i_2.a, jk.i_2.a)
                      builder.b(productId, jk.i_2.a)
                  }
                  3 -> {
                      builder.a(productId, jk.i_2.b)
                      builder.a(categoryId, jk.i_2.b, jk.i_2.b, jk.i_2.b)
                      builder.b(productId, jk.i_2.b)
                  }
                  4 -> {
                      builder.a(productId, jk.i_2.b)
                      builder.a(categoryId, jk.i_2.b, jk.i_2.b, jk.i_2.c, jk.i_2.a)
                      builder.b(productId, jk.i_2.a)
                  }
                  5 -> {
                      builder.a(productId, jk.i_2.b)
                      builder.a(productId, jk.i_2.c)
                      builder.a(categoryId, jk.i_2.b, jk.i_2.c, jk.i_2.c, jk.i_2.a)
                      builder.b(productId, jk.i_2.a)
                  }
                  6 -> {
                      builder.a(productId, jk.i_2.c)
                      builder.b(categoryId, jk.i_2.b, jk.i_2.c)
                  }
                  else -> {
                      builder.a(productId, jk.i_2.a)
                      builder.b(categoryId, jk.i_2.b, jk.i_2.c)
                  }
              }
              // Builder cases yield Unit, not a product.
              return Unit
          }
      }
  }
}
