// Stand-in for paging's RxPagingSource (paging is not served by the registry), under the name
// app/rx3/ButtonClickAction.kt gives it (kinds 2 and 4 build the paging sources of the actions summary
// and the store search). The sources' own load/refresh-key members stay on their classes.
package viewmodel

abstract class BaseViewModel
