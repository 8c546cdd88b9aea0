// Paging's RxPagingSource under the obfuscated name app/actions/ActionsSummaryUseCase.java extends
// (the same class as viewmodel.BaseViewModel).
package i1

abstract class b_2 : viewmodel.BaseViewModel()
