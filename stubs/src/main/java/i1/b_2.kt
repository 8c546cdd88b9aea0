// Paging's RxPagingSource under the obfuscated name app/actions/ActionsSummaryUseCase.java extends
// (the same class as viewmodel.BaseViewModel, a real PagingSource that runs the source's Single).
package i1

abstract class b_2 : viewmodel.BaseViewModel()
