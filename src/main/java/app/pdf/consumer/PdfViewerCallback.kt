/*
 * Runs one step of loading a PDF into the viewer activity, with type choosing the step. Type 0
 * copies a downloaded ResponseBody into a temporary PDF under the cache's files folder and returns
 * that File, or null on an IOException. Type 1 opens such a file read-only in a PdfRenderer,
 * stores it on the activity and attaches a PdfPageAdapter to the pager. Type 2 prints a Throwable
 * and shows an error dialog. Any other type shows or hides the progress bar from a Boolean.
 */
package app.pdf.consumer

import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import com.google.android.gms.internal.measurement.h3_2
import com.google.android.material.datepicker.p_2
import com.gourmetburgerkitchen.app.R
import com.elnono.tenants.tenantname.features.main.viewers.PDFViewerActivity
import app.dialog.DialogType
import extensions.setVisible
import app.dialog.CustomDialogFragment.Companion.createDialog as createCustomDialog
import okhttp3.ResponseBody
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class PdfViewerCallback(
    private val activity: PDFViewerActivity,
    private val type: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (type) {
            0 -> {
                val response = p1 as ResponseBody
                try {
                    // Copy the downloaded document into a temporary file in the cache
                    val file = File(activity.cacheDir, "files")
                    if (!file.exists()) file.mkdirs()

                    val payload = File.createTempFile("temp", ".pdf", file)
                    if (!payload.exists()) file.mkdirs()

                    payload.deleteOnExit()
                    val opt = response.source().inputStream()

                    // use closes both streams even when the copy throws; an IOException then
                    // reaches the catch below and the step returns null.
                    opt.use { input ->
                        FileOutputStream(payload).use {
                            h3_2.u(input, it)
                        }
                    }
                    payload
                } catch (e: IOException) {
                    e.printStackTrace();null
                }
            }
            1 -> {
                val renderer = PdfRenderer(
                    ParcelFileDescriptor.open(
                        p1 as File,
                        ParcelFileDescriptor.MODE_READ_ONLY
                    )
                )
                // The activity keeps this renderer, and the adapter reads its page count and pages
                // from the same instance.
                activity.renderer = renderer
                activity.binding.viewPager.adapter = PdfPageAdapter(renderer)
                Unit
            }
            2 -> {
                (p1 as Throwable).printStackTrace()
                createCustomDialog(
                    DialogType.ERROR,
                    null,
                    p1.message
                        ?: activity.getString(R.string.error_abstract)
                ).apply {
                    primaryClickListener = p_2(12, this@PdfViewerCallback.activity)
                }
                    .show(activity.supportFragmentManager, "CustomDialog: Error")

            }
            else -> {
                activity.binding.progressBar.setVisible(
                    p1 as Boolean
                )
            }
        }
    }
}
