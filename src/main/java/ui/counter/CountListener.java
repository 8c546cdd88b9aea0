/*
 * Declares one callback that receives a count as an int.
 */
package ui.counter;

public interface CountListener {
    void onCountChanged(int count);
}
