/*
 * View model that exposes the actions summary as a paged flow and keeps the given repository in a
 * public field for callers.
 */
package app.fragment;

import app.checkout.handlers.PepperRepository;
import app.rx3.ButtonClickAction;
import app.sheet.ScopedViewModel;
import app.summary.ActionsSummaryProvider;

import androidx.paging.Pager;

import androidx.paging.PagingConfig;

import m7.n_2;

public final class ActionsSummaryModel extends ScopedViewModel {
    public final PepperRepository sdkHelper;
    public final kotlinx.coroutines.flow.Flow summaryFlow;

    public ActionsSummaryModel(PepperRepository pepperRepository, ActionsSummaryProvider actionsSummaryProvider) {
        n_2.o(pepperRepository, "sdkHelper");
        n_2.o(actionsSummaryProvider, "actionsSummaryProvider");
        this.sdkHelper = pepperRepository;
        // Pages load 20 items at a time with no initial key. The ButtonClickAction built from this
        // model, tag 2 and the provider is what Pager calls to create each paging source.
        this.summaryFlow = (kotlinx.coroutines.flow.Flow) new Pager(new PagingConfig(20), null, new ButtonClickAction(this, 2, actionsSummaryProvider)).getFlow();
    }

}
