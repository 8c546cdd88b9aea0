/*
 * Shortens stack traces and also supplies a version number and z1_2 objects. trim picks a method
 * by mode: mode 2 keeps a head and a tail of maxDepth frames in all, and any other mode drops
 * repeated cycles of frames. maxDepth is also what localVersion reports and what call passes to
 * each z1_2, and mixHash folds hash codes into it.
 */
package signin;

import android.content.Context;

import io.reactivex.internal.operators.observable.t1_2;
import io.reactivex.internal.operators.observable.w1_2;
import io.reactivex.internal.operators.observable.z1_2;

import java.util.HashMap;

import modules.ModuleVersions;
import stacktrace.TrimStrategy;

//Detects repeating regions and compacts stack trace
public final class  StackTraceCompactor
      implements ModuleVersions, TrimStrategy, t1_2 {

          public final int mode;
          public int maxDepth;

          public StackTraceCompactor() {
                this.mode = 0;
                this.maxDepth = 1;
          }

          public StackTraceCompactor(int maxDepth) {
                this.mode = 1;
                this.maxDepth = maxDepth;
          }

          public StackTraceCompactor(int maxDepth, int mode) {
                        this.mode = mode;
                        this.maxDepth = maxDepth;
                  }

      public void mixHash(Object argument) {
                // Null adds 0. Starting at 1 with a hash of 5 gives 36, and large values wrap
                // around on int overflow.
                this.maxDepth = 31 * this.maxDepth + (argument == null ? 0 : argument.hashCode());
              }

      @Override
      public int remoteVersion(Context context, String str, boolean flag) { return 0; }

      @Override
      public int localVersion(Context context, String str) { return maxDepth; }

      @Override
      public  w1_2 call() {return new z1_2(maxDepth);}

      @Override
      public StackTraceElement[] trim(StackTraceElement[] stackTraceElements) {
          StackTraceElement[] trace = stackTraceElements;
          switch (mode) {
              default:
                  int distinctMax = maxDepth;
                  HashMap<StackTraceElement, Integer> pastIndices
                          = new HashMap<StackTraceElement, Integer>();
                  StackTraceElement[] out = new StackTraceElement[stackTraceElements.length];
                  int lastIndex = 0;
                  // Counts copies of the current cycle run. A non-repeating frame resets it to 1,
                  // and a repeat is copied only while the count is below maxDepth, so at most
                  // maxDepth copies of a cycle survive in a row.
                  int minCycleLen = 1;
                  for (int i = 0; i < stackTraceElements.length; ++i) {
                      StackTraceElement elem = stackTraceElements[i];
                      Integer cycleStart = pastIndices.get(elem);
                      boolean isRepeating = false;
                      if (cycleStart != null) {
                          int cycleLen = i - cycleStart.intValue();
                          // A cycle that would run past the end of the array is not treated as a
                          // repeat.
                          if (i + cycleLen <= stackTraceElements.length) {
                              isRepeating = true;
                              for (int j = 0; j != cycleLen; ++j) {
                                  if (!stackTraceElements[cycleStart.intValue() + j].equals(stackTraceElements[i + j])) {
                                      isRepeating = false;
                                      break;
                                  }
                              }
                          }
                      }
                      // Only the frame at i is recorded; frames jumped over by a repeat keep their
                      // older index.
                      pastIndices.put(elem, Integer.valueOf(i));
                      if (isRepeating) {
                          int distinctCount = i - cycleStart.intValue();
                          if (minCycleLen < distinctMax) {
                              System.arraycopy(stackTraceElements, i, out, lastIndex, distinctCount);
                              lastIndex += distinctCount;
                              ++minCycleLen;
                          }
                          // Moves i to the last frame of the repeat so the loop's increment lands
                          // after it. For A,B,A,B,A,B,C with maxDepth 1, A and B are copied, the
                          // repeats at 2 and 4 are skipped, and C is copied, leaving A,B,C.
                          i += distinctCount - 1;
                      } else {
                          out[lastIndex] = stackTraceElements[i];
                          ++lastIndex;
                          minCycleLen = 1;
                      }

                  }
                  StackTraceElement[] resultTrim = new StackTraceElement[lastIndex];
                  System.arraycopy(out, 0, resultTrim, 0, lastIndex);
                  stackTraceElements = resultTrim;
                  // lastIndex never exceeds the input length, so when nothing was removed the
                  // caller gets back the very array it passed in.
                  if (stackTraceElements.length < trace.length) {
                      trace = stackTraceElements;
                  }
                  break;
              case 2: {//Split mode
                  int chunks = 2;
                  if (trace.length > maxDepth) {
                      // With maxDepth 5 and 20 frames, the first 3 and the last 2 are kept; a
                      // trace no longer than maxDepth is returned as is.
                      int chunkTailLength = maxDepth / chunks;
                      int chunkHeadLenth = maxDepth - chunkTailLength;
                      stackTraceElements = new StackTraceElement[maxDepth];
                      System.arraycopy(trace, 0, stackTraceElements, 0, chunkHeadLenth);
                      System.arraycopy(trace, trace.length - chunkTailLength,
                              stackTraceElements, chunkHeadLenth, chunkTailLength);
                      trace = stackTraceElements;
                  }
                  break;
              }
          }
          return trace;
      }

}
