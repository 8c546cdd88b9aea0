// Paging's RxPagingSource under the obfuscated name app/locations3/StoreSearchUseCase.java extends
// (the same class as viewmodel.BaseViewModel, a real PagingSource that runs the source's Single).
package app.single.await

abstract class b_2 : viewmodel.BaseViewModel()
