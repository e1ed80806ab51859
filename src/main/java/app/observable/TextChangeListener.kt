/*
 * Bridges a TextView's text changes into an observer and serves as the subscription handle that
 * detaches its own watcher.
 */
package app.observable

import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import disposables.Event
import reactive.Observer
import schedulers.MainThreadScheduler
import java.util.concurrent.atomic.AtomicBoolean

class TextChangeListener(
    val view: TextView,
    val observer: Observer<in CharSequence>
) : TextWatcher, Event {

    override fun dispose() {
        // compareAndSet lets only the first dispose call remove the watcher, even when calls race.
        if (disposed.compareAndSet(false, true)) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                view.removeTextChangedListener(this)
            } else {
                // The listener may only be removed on the main thread.
                MainThreadScheduler.mainThread().scheduleDirect(Runnable { view.removeTextChangedListener(this) })
            }
        }
    }

    override fun afterTextChanged(s: Editable) {
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Removal requested off the main thread is posted to it, so changes can still arrive
        // between dispose and the actual removal. This check drops them.
        if (!disposed.get()) {
            observer.onNext(s)
        }
    }

    val disposed = AtomicBoolean()
}
