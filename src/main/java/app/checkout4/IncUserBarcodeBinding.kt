package app.checkout4

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewbinding.ViewBindings
import com.gourmetburgerkitchen.app.R

/**
 * View binding of layout inc_user_barcode: the user's barcode image; the root is the image.
 */
class IncUserBarcodeBinding(
    @JvmField val root: ImageView,
    @JvmField val imageView: ImageView,
) : t1.a_2 {

    override fun a(): View = root

    override fun getRoot(): ImageView = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): IncUserBarcodeBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): IncUserBarcodeBinding {
            val root = inflater.inflate(R.layout.inc_user_barcode, parent, false)
            if (attachToParent) parent!!.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): IncUserBarcodeBinding {
            return IncUserBarcodeBinding(rootView as ImageView, rootView)
        }
    }
}
