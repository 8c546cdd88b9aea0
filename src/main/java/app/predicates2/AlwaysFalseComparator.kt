/*
 * Compares two PredicateItems and always reports false, whatever either one holds.
 */
package app.predicates2

import predicates.PredicateItem

object AlwaysFalseComparator : Function2<PredicateItem, PredicateItem, Boolean>{
    override operator fun invoke(param1: PredicateItem, param2: PredicateItem): Boolean{
        return false
    }
}
