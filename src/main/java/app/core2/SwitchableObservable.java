/*
 * Observable that wraps a CallObservable and chooses the adapter by mode. Mode 0 subscribes
 * through ErrorSafeObserver, which unwraps response bodies; any other mode wraps the observer in
 * o_2 with argument 1.
 */
package app.core2;

import io.reactivex.internal.operators.observable.o_2;
import io.reactivex.Observable;
import io.reactivex.Observer;

public final class SwitchableObservable extends Observable {

  public final Observable source;
  public final int mode;
  
  
  
  public SwitchableObservable(CallObservable upstream, int kind) {
    this.mode = kind;
    this.source = upstream;
  }
  
  @Override
  public final void subscribeActual(Observer observer) {
	switch(mode) {  
		case 0: {
	    		source.subscribe(new ErrorSafeObserver(observer));
	    		break;
		}
		default: {
			source.subscribe(new o_2(observer, 1));
			break;
		}
	}
  }

}
