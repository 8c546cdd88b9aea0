/*
 * Calls the wrapped interaction's b() method when run. The mode value picks a switch branch, but
 * every mode ends in the same single call.
 */
package app.tracking;

import com.cyvazo.sdk.interaction.j_2;

public final class SmartlookTask
implements Runnable {
	public final int mode  ;
	public final j_2 interaction ;
    
    public SmartlookTask(j_2 interaction, int mode) {
        this.mode = mode ;
        this.interaction = interaction ;
    }

    @Override
    public final void run() {
        switch(this.mode) {
        	default: {
        		this.interaction.b() ;
        		return;
        	}
        	case 0:  
        }
        this.interaction.b() ;
    }
}
