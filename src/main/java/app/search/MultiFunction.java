/*
 * Implements many single-method callback and functional interfaces in one class, and the final
 * kind field, fixed at construction, picks the behaviour. In most methods every switch branch
 * calls the same helper, so kind changes nothing there. Kind matters only in accept(Object),
 * test(double), test(Object, Object) and apply(Object). In apply(Object), kinds 0–3 and 5–7 choose
 * list casting, a forced cast failure, error mapping, response unpacking and pipeline chaining.
 * Kind 3 builds a kind-7 instance to use inside flatMap, and every other kind reads Cursor rows
 * into BackendContext records.
 */
package app.search;

import android.database.Cursor;
import android.net.Uri;
import android.util.Base64;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.dortalor.sdk.ik_sdk.ads8.a0_2;
import com.inmobi.media.Y9;

import callbacks.BaseActivity4;
import callbacks.PackageEvent;

import defaults.ActivityComponentBuilder2;
import defaults.AdInfo;
import defaults.BiConsumerSupport;
import defaults.BiFunctionSupport;
import defaults.ConsumerSupport;
import defaults.DoubleToIntSupport;
import defaults.DoubleToLongSupport;
import defaults.IapController;
import defaults.MediaSource;

import events.EventPriority;

import io.bidmachine.media3.extractor.Extractor;
import io.bidmachine.media3.extractor.ExtractorsFactory;
import io.bidmachine.media3.extractor.wav.WavExtractor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.function.Failable;
import org.apache.commons.lang3.function.FailableBiConsumer;
import org.apache.commons.lang3.function.FailableBiFunction;
import org.apache.commons.lang3.function.FailableBiPredicate;
import org.apache.commons.lang3.function.FailableConsumer;
import org.apache.commons.lang3.function.FailableDoubleConsumer;
import org.apache.commons.lang3.function.FailableDoubleFunction;
import org.apache.commons.lang3.function.FailableDoublePredicate;
import org.apache.commons.lang3.function.FailableDoubleToIntFunction;
import org.apache.commons.lang3.function.FailableDoubleToLongFunction;
import org.apache.commons.lang3.function.FailableFunction;

import priorities.PriorityCodes;

import reactive.Pipeline;

import records.BackendContext;

import responses.PayloadResponse;
import responses.StatusResponse;

import storage.StoreCallback;

/**
 * Shared implementation of many small callbacks; kind selects the behaviour.
 */
public class MultiFunction implements BaseActivity4, PackageEvent, AppLovinSdk.SdkInitializationListener, StoreCallback, PurchasesUpdatedListener, ExtractorsFactory, FailableConsumer, FailableBiConsumer, FailableBiFunction, FailableBiPredicate, FailableDoubleConsumer, FailableDoubleFunction, FailableDoublePredicate, FailableDoubleToIntFunction, FailableDoubleToLongFunction {
    /**
     * Read by every switch below. Since it is final, one instance keeps one behaviour for its
     * whole life, and negate copies it into the wrapper it returns.
     */
    public final int kind;

    public MultiFunction(int i) {
        this.kind = i;
    }

    /**
     * Both branches forward the value unchanged to IapController.accept, so kind has no effect
     * here.
     */
    public void accept(double d) {
        switch (this.kind) {
            case 25:
                IapController.accept(d);
                return;
            default:
                IapController.accept(d);
                return;
        }
    }

    public FailableBiPredicate and(FailableBiPredicate failableBiPredicate) {
        switch (this.kind) {
            case 20:
                return ActivityComponentBuilder2.and(this, failableBiPredicate);
            default:
                return ActivityComponentBuilder2.and(this, failableBiPredicate);
        }
    }

    public FailableBiConsumer andThen(FailableBiConsumer failableBiConsumer) {
        switch (this.kind) {
            case 19:
                return BiConsumerSupport.andThen(this, failableBiConsumer);
            default:
                return BiConsumerSupport.andThen(this, failableBiConsumer);
        }
    }

    public void accept(Object obj, Object obj2) {
        switch (this.kind) {
            case 19:
                BiConsumerSupport.accept(obj, obj2);
                return;
            default:
                BiConsumerSupport.accept(obj, obj2);
                return;
        }
    }

    /**
     * Only kind 18 behaves differently, by treating the argument as a Throwable. Every other kind
     * forwards it to ConsumerSupport.accept.
     */
    public void accept(Object obj) {
        switch (this.kind) {
            case 1:
                ConsumerSupport.accept(obj);
                return;
            case 18:
                // Failable.rethrow always throws, so the return after it is never reached. A
                // non-Throwable argument fails the cast with ClassCastException before that.
                Failable.rethrow((Throwable) obj);
                return;
            default:
                ConsumerSupport.accept(obj);
                return;
        }
    }

    public FailableDoublePredicate and(FailableDoublePredicate failableDoublePredicate) {
        switch (this.kind) {
            case 28:
                return AdInfo.and(this, failableDoublePredicate);
            default:
                return AdInfo.and(this, failableDoublePredicate);
        }
    }

    public FailableConsumer andThen(FailableConsumer failableConsumer) {
        switch (this.kind) {
            case 0:
                return ConsumerSupport.andThen(this, failableConsumer);
            default:
                return ConsumerSupport.andThen(this, failableConsumer);
        }
    }

    /**
     * Kinds 15, 16 and the default all compose through BiFunctionSupport.andThen, with this as the
     * first step.
     */
    public FailableBiFunction andThen(FailableFunction failableFunction) {
        switch (this.kind) {
            case 15:
                return BiFunctionSupport.andThen(this, failableFunction);
            case 16:
                return BiFunctionSupport.andThen(this, failableFunction);
            default:
                return BiFunctionSupport.andThen(this, failableFunction);
        }
    }

    public Object apply(Object obj, Object obj2) {
        switch (this.kind) {
            case 15:
                return BiFunctionSupport.apply(obj, obj2);
            case 16:
                return BiFunctionSupport.apply(obj, obj2);
            default:
                return BiFunctionSupport.apply(obj, obj2);
        }
    }

    /**
     * There is no switch here, so every kind maps the double through MediaSource.apply.
     */
    public Object apply(double d) {
        return MediaSource.apply(d);
    }

    /**
     * Kinds 30, 34, 35 and any other call the same DoubleToIntSupport.applyAsInt. applyAsLong
     * below does the same with DoubleToLongSupport.
     */
    public int applyAsInt(double d) {
        switch (this.kind) {
            case 30:
                return DoubleToIntSupport.applyAsInt(d);
            case 34:
                return DoubleToIntSupport.applyAsInt(d);
            case 35:
                return DoubleToIntSupport.applyAsInt(d);
            default:
                return DoubleToIntSupport.applyAsInt(d);
        }
    }

    public long applyAsLong(double d) {
        switch (this.kind) {
            case 30:
                return DoubleToLongSupport.applyAsLong(d);
            case 34:
                return DoubleToLongSupport.applyAsLong(d);
            case 35:
                return DoubleToLongSupport.applyAsLong(d);
            default:
                return DoubleToLongSupport.applyAsLong(d);
        }
    }

    public Extractor[] createExtractors() {
        switch (this.kind) {
            case 2:
                return WavExtractor.a();
            default:
                return WavExtractor.a();
        }
    }

    /**
     * Passes this instance itself, together with the uri and map, to the helper.
     */
    public Extractor[] createExtractors(Uri uri, Map map) {
        switch (this.kind) {
            case 2:
                return io.bidmachine.media3.extractor.e.a(this, uri, map);
            default:
                return io.bidmachine.media3.extractor.e.a(this, uri, map);
        }
    }

    /**
     * A typed counterpart of negate(): both branches go through AdInfo.negate rather than the
     * anonymous wrapper.
     */
    public FailableDoublePredicate negateDoublePredicate() {
        switch (this.kind) {
            case 26:
                return AdInfo.negate(this);
            default:
                return AdInfo.negate(this);
        }
    }

    /**
     * A typed counterpart of negate(): both branches go through ActivityComponentBuilder2.negate
     * rather than the anonymous wrapper.
     */
    public FailableBiPredicate negateBiPredicate() {
        switch (this.kind) {
            case 21:
                return ActivityComponentBuilder2.negate(this);
            default:
                return ActivityComponentBuilder2.negate(this);
        }
    }

    /**
     * Both predicate roles inherit a no-argument negate with unrelated return types; this one
     * serves both, testing the opposite of this object in either role.
     */
    public MultiFunction negate() {
        // The wrapper keeps the outer kind, so its other methods behave as before. Only the two
        // overridden tests are inverted, and single-argument test(Object) is not. For example, if
        // the outer test(2.0) returns true, the wrapper returns false.
        return new MultiFunction(this.kind) {
            @Override
            public boolean test(double d) {
                return !MultiFunction.this.test(d);
            }

            @Override
            public boolean test(Object obj, Object obj2) {
                return !MultiFunction.this.test(obj, obj2);
            }
        };
    }

    /**
     * Kind does not change the call: both branches pass the billing result and purchase list
     * straight through.
     */
    public void onPurchasesUpdated(BillingResult billingResult, List list) {
        switch (this.kind) {
            case 5:
                Y9.a(billingResult, list);
                return;
            default:
                Y9.a(billingResult, list);
                return;
        }
    }

    public void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {
        switch (this.kind) {
            case 3:
                a0_2.a(appLovinSdkConfiguration);
                return;
            default:
                a0_2.a(appLovinSdkConfiguration);
                return;
        }
    }

    public FailableBiPredicate or(FailableBiPredicate failableBiPredicate) {
        switch (this.kind) {
            case 20:
                return ActivityComponentBuilder2.or(this, failableBiPredicate);
            default:
                return ActivityComponentBuilder2.or(this, failableBiPredicate);
        }
    }

    public FailableDoublePredicate or(FailableDoublePredicate failableDoublePredicate) {
        switch (this.kind) {
            case 28:
                return AdInfo.or(this, failableDoublePredicate);
            default:
                return AdInfo.or(this, failableDoublePredicate);
        }
    }

    /**
     * Kind 26 uses AdInfo.constantTest, and all other kinds use AdInfo.fallbackTest.
     */
    public boolean test(double d) {
        switch (this.kind) {
            case 26:
                return AdInfo.constantTest(d);
            default:
                return AdInfo.fallbackTest(d);
        }
    }

    /**
     * Mirrors test(double): kind 21 uses constantTest and all other kinds use fallbackTest.
     */
    public boolean test(Object obj, Object obj2) {
        switch (this.kind) {
            case 21:
                return ActivityComponentBuilder2.constantTest(obj, obj2);
            default:
                return ActivityComponentBuilder2.fallbackTest(obj, obj2);
        }
    }

    public boolean test(Object obj) {
        switch (this.kind) {
            case 22:
                // The argument must be a StatusResponse, or the cast throws ClassCastException.
                // getStatus() must not return null, because equals is called on it.
                return ((StatusResponse) obj).getStatus().equals("success");
            default:
                return ((StatusResponse) obj).getStatus().equals("success");
        }
    }

    /**
     * Kinds 17, 23, 24 and the default all compose through IapController.andThen.
     */
    public FailableDoubleConsumer andThen(FailableDoubleConsumer failableDoubleConsumer) {
        switch (this.kind) {
            case 17:
                return IapController.andThen(this, failableDoubleConsumer);
            case 23:
                return IapController.andThen(this, failableDoubleConsumer);
            case 24:
                return IapController.andThen(this, failableDoubleConsumer);
            default:
                return IapController.andThen(this, failableDoubleConsumer);
        }
    }

    public Object apply(Object obj) {
        // Kind 4 has no case here. Like any negative kind or any kind above 7, it falls through to
        // the Cursor branch.
        switch (this.kind) {
            case 0:
                // Returns the same object after a cast, and a non-List argument fails with
                // ClassCastException.
                return (List) obj;
            case 1:
                // Throws for any input, including null.
                throw new ClassCastException();
            case 2:
                Throwable th = (Throwable) obj;
                // Only IOException and its subclasses become Pipeline.just(null). Any other
                // Throwable is passed on through Pipeline.error.
                if (th instanceof IOException) {
                    return Pipeline.just(null);
                }
                return Pipeline.error(th);
            case 3:
                // Chains a fresh kind-7 instance through flatMap on the incoming Pipeline.
                return ((Pipeline) obj).flatMap(new MultiFunction(7));
            case 5:
                // Unpacks two levels, getResult() and then getValue(), so a null result throws
                // NullPointerException.
                return ((StatusResponse) obj).getResult().getValue();
            case 6:
                return ((PayloadResponse) obj).getPayload();
            case 7:
                Throwable th2 = (Throwable) obj;
                if (th2 instanceof IOException) {
                    // Uses the same IOException test as kind 2, but the substitute value is new
                    // StatusResponse(0) instead of null.
                    return Pipeline.just(new StatusResponse(0));
                }
                return Pipeline.error(th2);
            default:
                // Reads backend name, priority and extras from each row
                Cursor cursor = (Cursor) obj;
                // A cursor with no further rows yields an empty list, not null.
                ArrayList arrayList = new ArrayList();
                // Reading starts from the cursor's current position, so rows already passed are
                // skipped. Column 0 is never read, and the cursor is not closed here.
                while (cursor.moveToNext()) {
                    String string = cursor.getString(1);
                    // A null name aborts the whole read with NullPointerException, and the rows
                    // already collected are discarded.
                    if (string == null) {
                        throw new NullPointerException("Null backendName");
                    }
                    // Column 2 holds an integer code, which PriorityCodes.fromCode turns into an
                    // EventPriority.
                    EventPriority priority = PriorityCodes.fromCode(cursor.getInt(2));
                    String string2 = cursor.getString(3);
                    // Column 3 is optional: null stays null, and anything else is Base64-decoded
                    // with flags 0 (Base64.DEFAULT).
                    byte[] decode = string2 == null ? null : Base64.decode(string2, 0);
                    // The constructor takes name, bytes and priority in that order, which differs
                    // from the column order 1, 3, 2.
                    arrayList.add(new BackendContext(string, decode, priority));
                }
                return arrayList;
        }
    }
}
