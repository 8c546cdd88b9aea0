/*
 * Builds the markdown screen's binding by inflating the layout detached and adding it to the
 * parent only when asked. It then finds the text and progress views by ID, throwing a
 * NullPointerException that names any missing resource.
 */
package app.markdown

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.gourmetburgerkitchen.app.R
import databinding.FragmentMarkdownBinding
import kotlin.Function3

object MarkdownBindingFactory : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentMarkdownBinding> {
  override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentMarkdownBinding {
    // Inflating with attach false keeps the returned view the inflated root, not the parent.
    val root = inflater.inflate(R.layout.fragment_markdown, parent, false)
    if (attachToParent) parent!!.addView(root)
    val markdownView = hi.d_2.h(root, R.id.markdownView)
        as TextView?
      ?: return throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.markdownView)}")
    val progressBar = hi.d_2.h(root, R.id.progressBar)
        as ProgressBar?
      ?: return throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.progressBar)}")
    // The root fills both the frame and the content slots, so binding.content is the same view as
    // the root.
    return FragmentMarkdownBinding(
      root as FrameLayout,
      root,
      markdownView as TextView,
      progressBar as ProgressBar,
    )
  }
}
