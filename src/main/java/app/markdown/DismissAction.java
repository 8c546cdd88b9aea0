/*
 * An RxJava Action that hides the owning markdown fragment's content when run. Every type code, 0
 * or any other, ends in the same setContentVisible(false) call on the owner.
 */
package app.markdown;

import io.reactivex.functions.Action;

import m7.n_2;

public final class DismissAction implements Action {

   public final int type;
   public final MarkdownFragment owner;

   public DismissAction(MarkdownFragment markdownFragment, int type) {
      this.type = type;
      this.owner = markdownFragment;
   }

   @Override
   public final void run() {
      int type = this.type;
      MarkdownFragment fragment =  owner;
      // Case 0 and the default branch run the same steps, so the type given at construction does
      // not change the result.
      switch (type) {
         case 0:
            int defaultFlag = MarkdownFragment.DEFAULT_FLAG;
            n_2.o(fragment, "this$0");
            fragment.setContentVisible(false);
            break;
         default:
            defaultFlag = MarkdownFragment.DEFAULT_FLAG;
            n_2.o(fragment, "this$0");
            fragment.setContentVisible(false);
            break;
      }
   }
}
