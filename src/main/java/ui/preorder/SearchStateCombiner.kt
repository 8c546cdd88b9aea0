package ui.preorder

import rx.adapters.ClearSessionEvent
import app.startorder.OrderMode
import table.ServiceType
import com.dorvono.peppersdk.model.locations.Location

/** Five-argument combiners: one builds the search screen state (menu empty, enough for search,
 * filters applied, loading, filters shown), the other tells whether the table or check number
 * needed for the order mode and service type is filled in. */
public class SearchStateCombiner private constructor(
  private val kind: Int,
) : (kotlin.Any?, kotlin.Any?, kotlin.Any?, kotlin.Any?, kotlin.Any?) -> kotlin.Any? {

  /**
   * The arguments come in untyped and are cast by position; a value of the wrong type or a null
   * where a non-null type is cast throws at the cast.
   */
  public override operator fun invoke(
    first: kotlin.Any?,
    second: kotlin.Any?,
    third: kotlin.Any?,
    fourth: kotlin.Any?,
    fifth: kotlin.Any?,
  ): kotlin.Any? {
    when (kind) {
      // Argument order is menu empty, enough for search, filters applied, loading, filters shown;
      // swapping sources in the combine call silently swaps flags.
      0 -> return FeatureFlags(first as kotlin.Boolean, second as kotlin.Boolean, third as
          kotlin.Boolean, fourth as kotlin.Boolean, fifth as kotlin.Boolean)
      else -> {
          val serviceType: kotlin.Any? = (fifth as ClearSessionEvent).value
          val orderMode: OrderMode = first as OrderMode
          // The location is only cast, which checks its type but is otherwise unused.
          second as Location
          val tableNumber: String = third as String
          val checkNumber: String = fourth as String
          var valid: kotlin.Boolean = true
          // In this order mode only a table number counts, whatever the service type.
          if (orderMode == OrderMode.OTT) {
              if (tableNumber.isBlank()) {
                  valid = false
              }
          } else {
              // A null or unknown service type falls to the else branch and is never valid.
              when (serviceType as ServiceType?) {
                  ServiceType.TABLE -> if (tableNumber.isBlank()) {
                      valid = false
                  }
                  ServiceType.CHECK -> if (checkNumber.isBlank()) {
                      valid = false
                  }
                  // At least one of the two numbers must be given.
                  ServiceType.TABLE_OR_CHECK -> valid = !tableNumber.isBlank() || !checkNumber.isBlank()
                  else -> valid = false
              }
          }
          return valid
      }
    }
  }

  /**
   * Two shared stateless instances, selected by kind: 0 builds the state flags, any other value
   * runs the number check.
   */
  public companion object {
    @JvmField
    public val MENU_STATE_COMBINER: SearchStateCombiner = SearchStateCombiner(0)

    @JvmField
    public val FILTER_VALIDATOR: SearchStateCombiner = SearchStateCombiner(1)
  }
}
