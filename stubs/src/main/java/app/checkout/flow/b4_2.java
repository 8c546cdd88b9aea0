// Paging's PagingSource.LoadParams under the obfuscated name the paging sources read
// (app/locations3/StoreSearchUseCase.java, app/actions/ActionsSummaryUseCase.java): a() is the key of
// the page asked for (null for the first), a the load size. Wraps the real params that
// viewmodel.BaseViewModel (the RxPagingSource stand-in) is handed by the Pager.
package app.checkout.flow;

import androidx.paging.PagingSource;

public final class b4_2 {
    /** LoadParams.loadSize */
    public final int a;
    public final PagingSource.LoadParams<?> params;

    public b4_2(PagingSource.LoadParams<?> params) {
        this.params = params;
        this.a = params.getLoadSize();
    }

    /** LoadParams.key */
    public Object a() {
        return params.getKey();
    }
}
