package com.elnono.tenants.tenantname.features.main.viewers;

import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;

import java.io.File;

import app.browser.BaseBrowserActivity;
import app.messaging.TaskCallable;
import app.pdf.consumer.PdfViewerCallback;
import app.rx2.ErrorHandler;
import app.theme.ThemeManager;

import com.elnono.tenants.tenantname.databinding.ActivityPdfViewerBinding;

import http.HttpClient;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import kotlin.Lazy;
import kotlin.LazyKt;
import okhttp3.ResponseBody;

/**
 * Shows the PDF at the "pdf_uri" extra: downloads it (TaskCallable kind 4), copies it to a cache
 * file and shows its pages in a pager (PdfViewerCallback kinds 0 and 1); a failure is shown in a
 * dialog (kind 2), the progress bar runs while loading (kind 3).
 */
public final class PDFViewerActivity extends BaseBrowserActivity {
    public static final int DEFAULT_VALUE = 0;

    public ErrorHandler errorHandler;
    public ThemeManager themeManager;
    public ActivityPdfViewerBinding binding;
    public PdfRenderer renderer;
    public final Lazy<HttpClient> httpClient = LazyKt.lazy(() -> new HttpClient());
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPdfViewerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        themeManager.applyWindowColors(getWindow(), false);
        themeManager.styleProgressBar(binding.progressBar);

        String url = getIntent().getStringExtra("pdf_uri");
        PdfViewerCallback progress = new PdfViewerCallback(this, 3);
        progress.invoke(true);
        disposables.add(Single.fromCallable(new TaskCallable(this, 4, url))
                .map(body -> (File) new PdfViewerCallback(this, 0).invoke((ResponseBody) body))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                // The pages are opened inside the chain, so a file the renderer can't open ends in
                // the error dialog as a failed download does.
                .doOnSuccess(file -> new PdfViewerCallback(this, 1).invoke(file))
                .doFinally(() -> progress.invoke(false))
                .subscribe(file -> { },
                        error -> new PdfViewerCallback(this, 2).invoke(error)));
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        if (renderer != null) {
            renderer.close();
            renderer = null;
        }
        super.onDestroy();
    }
}
