/*
 * Continuation object for CardBinding.fetchConfig. It holds the value passed back on resumption, a
 * label, and the binding and Gson kept between steps. Resuming it calls straight back into
 * fetchConfig on its owner.
 */
package remoteconfig;

import com.google.gson.Gson;

import b9.CardBinding;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfigContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public CardBinding binding;
    public Gson gson;
    public final CardBinding owner;

    public ConfigContinuation(CardBinding cardBinding, ContinuationImpl continuation) {
        super(continuation);
        this.owner = cardBinding;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the resumed value and sets the sign bit of label before re-entering
        // owner.fetchConfig. This same object is passed in, so fetchConfig can read these fields.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchConfig(this);
    }
}
