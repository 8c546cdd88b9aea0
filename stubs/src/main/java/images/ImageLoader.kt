// Adapter: Picasso's global instance under the name the app's start code uses; setting it installs
// the instance with Picasso.setSingletonInstance.
package images

import com.squareup.picasso.Picasso

class ImageLoader private constructor() {
    companion object {
        @JvmStatic
        var singleton: Picasso? = null
            set(value) {
                if (value != null) {
                    Picasso.setSingletonInstance(value)
                }
                field = value
            }
    }
}
