/*
 * Wraps one of several source kinds as an Observable, choosing at subscribe time how to feed the
 * observer from an integer kind. A TextView source emits its current text and then each change
 * through a TextChangeListener. Array and iterable sources are pushed synchronously on the
 * subscribing thread until they finish, are disposed or hit a null item. The remaining kinds relay
 * a Flowable, another ObservableSource or a SingleSource. The kind is fixed at construction, and
 * the TextView constructor selects kind 0.
 */
package app.observable

import android.widget.TextView
import disposal.EmptyDisposable
import rxutil.RxFunctions
import imaging.ImageCreator
import observers.ObserverWrapper
import operators.ArrayDisposable
import operators.IteratorDisposable
import operators.WrappedObserver
import reactive.Flowable
import reactive.Observable
import reactive.ObservableSource
import reactive.Observer
import reactive.SingleSource

public class SourceObservable(
    val source: Any?,
    /** Indicates the kind of source hosted by this SourceObservable.  */
    val kind: Int
) : Observable<Any?>() {

    /**
     * Identifies the source as a view.
     *
     * @param view
     * A TextView source to observe.
     */
    public constructor(view: TextView) : this(view, 0) {}

    // Emits text changes, array items or iterable items, or relays another source, depending on kind.
    override fun subscribeActual(observer: Observer<in Any?>) {
        when (kind) {
            0 -> {
                val v: TextView = source as TextView
                val listener: TextChangeListener = TextChangeListener(v, observer)
                // onSubscribe comes before the watcher is attached, so the observer holds the
                // disposable first. The current text is then sent once right away, before any
                // change.
                observer.onSubscribe(listener)
                v.addTextChangedListener(listener)
                observer.onNext(v.getText())
            }
            1 -> {
                val array: Array<Any?> = source as Array<Any?>
                val parent: ArrayDisposable = ArrayDisposable(observer, array)
                observer.onSubscribe(parent)
                // If onSubscribe left the parent in fused mode, this push loop is skipped
                // entirely.
                if (parent.fused) {
                    return
                }
                val length: Int = array.size
                var i: Int = 0
                // Disposal is checked before every element. For [a, null, b] the loop emits a,
                // then reports an error naming index 1, and b and onComplete are never sent.
                while (i < length && !parent.disposed) {
                    val value: Any? = array[i]
                    if (value == null) {
                        parent.downstream.onError(
                            NullPointerException("The element at index $i is null")
                        )
                        return
                    }
                    parent.downstream.onNext(value)
                    i++
                }
                if (!parent.disposed) {
                    parent.downstream.onComplete()
                }
            }
            2 -> {
                val iterable: Iterable<Any?>
                var iterator: Iterator<*>
                var hasNext: Boolean
                // Creating the iterator and the first hasNext call can throw. Such an error goes
                // to the observer through EmptyDisposable.error before any IteratorDisposable
                // exists.
                try {
                    iterable = source as Iterable<Any?>
                    iterator = iterable.iterator()
                    hasNext = iterator.hasNext()
                } catch (e: Throwable) {
                    ImageCreator.throwIfFatal(e)
                    EmptyDisposable.error(e, observer)
                    return
                }
                // An empty iterable completes at once, without subscribing a parent.
                if (!hasNext) {
                    EmptyDisposable.complete(observer)
                    return
                }
                val parent: IteratorDisposable = IteratorDisposable(observer, iterator)
                observer.onSubscribe(parent)
                if (parent.fused) {
                    return
                }
                // Each round checks disposal, takes and null-checks the next item, emits it and
                // checks disposal again. Only then does it call hasNext, so a dispose inside
                // onNext stops before the iterator is advanced again.
                while (true) {
                    if (parent.disposed) {
                        return
                    }
                    var v: Any?
                    try {
                        v = parent.iterator.next()
                        RxFunctions.requireNonNull(v, "The iterator returned a null value")
                    } catch (ex: Throwable) {
                        ImageCreator.throwIfFatal(ex)
                        parent.downstream.onError(ex)
                        return
                    }
                    parent.downstream.onNext(v)
                    if (parent.disposed) {
                        return
                    }
                    try {
                        hasNext = parent.iterator.hasNext()
                    } catch (ex: Throwable) {
                        ImageCreator.throwIfFatal(ex)
                        parent.downstream.onError(ex)
                        return
                    }
                    if (!hasNext) {
                        break
                    }
                }
                if (!parent.disposed) {
                    parent.downstream.onComplete()
                }
            }
            // Flowable and SingleSource are adapted through wrapper observers, while an
            // ObservableSource gets the observer directly. Any kind below 0 or above 4 is treated
            // as a SingleSource.
            3 -> (source as Flowable<Any?>).subscribe(WrappedObserver(observer))
            4 -> (source as ObservableSource<Any>).subscribe(observer)
            else -> (source as SingleSource<Any?>).subscribe(ObserverWrapper(observer, 1))
        }
    }
}
