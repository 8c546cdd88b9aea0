/*
 * Provides the MarkdownFragment pipelines' step callbacks, with the step chosen by columnIndex.
 * Index 0 renders a string with the owner's markdownManager; 1 and 4 call setContentVisible(true)
 * on subscription; 2 and 5 put the text into markdownView. Index 3 logs the error and shows
 * error_loading_file; any other index only logs.
 */
package app.markdown

import databinding.FragmentMarkdownBinding
import io.reactivex.disposables.Disposable
import kotlin.Function1

class MarkdownCallback(
  val owner: MarkdownFragment,
  val columnIndex: Int
) : Function1<Any?, Any?> {
  /**
   * Each branch casts p1 to the type its step gets, so a wrong index for a step throws
   * ClassCastException.
   */
  override fun invoke(p1: Any?): Any? {
    when (columnIndex) {
      0 -> {
        val md = p1 as String
        return owner.markdownManager.render(md)
      }

      1 -> {
        val seq = p1 as Disposable
        MarkdownFragment.DEFAULT_FLAG
        owner.setContentVisible(true)
        return Unit
      }

      2 -> {
        val seq = p1 as CharSequence
        MarkdownFragment.DEFAULT_FLAG
        (owner.requireViewBinding() as FragmentMarkdownBinding).markdownView.text = seq
        return Unit
      }

      3 -> {
        val err = p1 as Throwable
        MarkdownFragment.DEFAULT_FLAG
        // A page that can't be loaded says so in place of its text.
        err.printStackTrace()
        (owner.requireViewBinding() as FragmentMarkdownBinding).markdownView.setText(com.gourmetburgerkitchen.app.R.string.error_loading_file)
        return Unit
      }
      4 -> {
        val seq = p1 as Disposable
        MarkdownFragment.DEFAULT_FLAG
        owner.setContentVisible(true)
        return Unit
      }

      5 -> {
        val seq = p1 as CharSequence
        MarkdownFragment.DEFAULT_FLAG
        (owner.requireViewBinding() as FragmentMarkdownBinding).markdownView.text = seq
        return Unit
      }

      else -> {
        val err = p1 as Throwable
        MarkdownFragment.DEFAULT_FLAG
        err.printStackTrace()
        return Unit
      }
    }
  }
}
