/*
 * A matcher that never matches: every pair of PredicateItems yields false.
 */
package app.predicates2

import predicates.PredicateItem

object AlwaysFalseMatcher : Function2<PredicateItem, PredicateItem, Boolean>{
    override operator fun invoke(param1: PredicateItem, param2: PredicateItem): Boolean{
        return false
    }
}
