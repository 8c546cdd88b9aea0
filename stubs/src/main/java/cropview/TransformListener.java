// Stand-in for uCrop's transform listener of the crop view (uCrop is not served by any registry),
// under the package the code names. The crop view holds it; the app's listener reads the view.
package cropview;

public interface TransformListener {
}
