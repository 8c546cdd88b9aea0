/*
 * Runs a stamp scan on the view's own rendered pixels once touches settle. Each touch is pushed
 * into touchSubject. While the view is attached, a subscription debounces these touches by 50 ms
 * on the main thread and then calls loadBitmap2. loadBitmap2 draws the view into a bitmap, hands
 * it to a bitmap processor and reports the outcome through one of two callbacks.
 */
package com.elnono.tenants.tenantname.ui.customViews

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.AttributeSet
import android.util.Log
import android.view.View
import app.images.ImageViews
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import app.util.ViewUtils

class StampDetectorView(
    context: Context, attrs: AttributeSet?
) : View(context, attrs) {


    private val disposables = CompositeDisposable()

    private val touchSubject = PublishSubject.create<Any>()

    companion object {
        const val defaultValue = 0
    }

    /**
     * Receives results with STATUS_OK; while it is unset, such results are dropped.
     */
    var detectionCallback: ((StampScanResult?) -> Unit)? = null

    var notEnoughPointsCallback: ((StampScanResult?) -> Unit)? = null

    init {
        // Returning false leaves the touch unconsumed, so other handlers still receive it.
        this.setOnTouchListener { v, event ->
            touchSubject.onNext(true)
            false
        }

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val disposable = ViewUtils.subscribeBy(
            touchSubject
                .debounce(50, TimeUnit.MILLISECONDS, io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .map { Unit },
            {

                loadBitmap2()

            },
            {

            }
        )
        ImageViews.addDisposable(disposables, disposable)
    }


    private fun loadBitmap2() {
        try {
            // A zero-sized or non-visible view has nothing to render, so the scan is skipped.
            if (width < 1 || height < 1 || visibility != View.VISIBLE) {
                return
            }
            var bitmap: Bitmap? = null
            var bitmapProcessor: BitmapProcessor? = null
            try {
                val bmp = Bitmap.createBitmap(
                    width,
                    height,
                    Bitmap.Config.ARGB_8888
                )
                // Inside apply, this is the canvas, so the view draws itself into bmp.
                Canvas(bmp).apply {
                    draw(this)
                }
                bitmap = bmp

                if (bitmap?.config == Bitmap.Config.HARDWARE) {
                    bitmap = bitmap?.copy(Bitmap.Config.ARGB_8888, false)
                }

                bitmapProcessor = Mobile.createBitmapProcessor(bitmap)
                val result = bitmapProcessor.collectBitmapForDetection()
                // Statuses other than these two are ignored; both callbacks run on the main
                // thread, where the debounced scan runs.
                when (result.status) {
                    StampScanResult.STATUS_OK -> {
                        detectionCallback?.invoke(result)
                    }

                    StampScanResult.STATUS_NOT_ENOUGH_POINTS -> {
                        notEnoughPointsCallback?.invoke(result)
                    }
                }
            } catch (e: Exception) {
                Log.e("loadBitmap2", "Error processing Bitmap: ${e.message}", e)
            } finally {
                // The processor is disposed whether detection succeeded, was ignored or threw.
                bitmapProcessor?.dispose()
            }
        } catch (e: Exception) {
            Log.e("loadBitmap2", "Error processing Bitmap: ${e.message}", e)

        }


    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // A cleared CompositeDisposable still accepts later additions, so touch scans resume if
        // the view is attached again.
        disposables.clear()
    }
}
