// Paging's PagingState under the obfuscated name the paging sources' refresh-key member takes
// (app/locations3/StoreSearchUseCase.java, app/actions/ActionsSummaryUseCase.java): wraps the real
// state that viewmodel.BaseViewModel (the RxPagingSource stand-in) is handed by the Pager.
package app.checkout.flow;

import androidx.paging.PagingState;

public final class g4_2 {
    public final PagingState<?, ?> state;

    public g4_2(PagingState<?, ?> state) {
        this.state = state;
    }
}
