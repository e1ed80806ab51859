/*
 * Feeds one downstream consumer through three entry points. accept wraps its argument in a new k,
 * first putting a Throwable inside qd.h when mode is 1; run passes the shared k.b; apply passes
 * the emitter on and returns the state unchanged.
 */
package rxutil;

import dd.a_2;
import dd.c_2;
import dd.f;

import yc.k;

public final class ObserverAdapter implements a_2, f, c_2 {
    public final int mode;
    public final f downstream;

    public ObserverAdapter(f downstream, int mode) {
        this.mode = mode;
        this.downstream = downstream;
    }

    @Override // dd.c_2
    public Object apply(Object state, Object emitter) {
        this.downstream.accept((yc.e) emitter);
        return state;
    }

    @Override // dd.a_2
    public void run() {
        k notification = k.b;
        this.downstream.accept(notification);
    }

    @Override // dd.f
    public void accept(Object obj) {
        switch (this.mode) {
            case 1:
                Throwable error = (Throwable) obj;
                // Null is rejected before wrapping, so accept never passes a k built around null.
                RxFunctions.requireNonNull(error, "error is null");
                k errorNotification = new k(new qd.h(error));
                this.downstream.accept(errorNotification);
                break;
            default:
                RxFunctions.requireNonNull(obj, "value is null");
                k valueNotification = new k(obj);
                this.downstream.accept(valueNotification);
                break;
        }
    }
}
