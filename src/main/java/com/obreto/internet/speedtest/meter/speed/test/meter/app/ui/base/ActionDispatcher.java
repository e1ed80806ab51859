/*
 * Adapts one object to many Google Play services, AndroidX, billing, accessibility and bidmachine
 * callback interfaces, and forwards each call to a static handler together with the stored target.
 * Most interface methods read kind to pick their handler. onTouchExplorationStateChanged, a(View)
 * and invoke(Object, FlagSet) ignore it. A kind value only means something inside the method being
 * called: an instance built with kind 5 reaches SubscriptionNewHelper as a product-details
 * listener, but as a success listener it falls into that method's default branch. Target and kind
 * are final, so every method of one instance always takes the same branch.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.base;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityManagerCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.dortalor.sdk.ik_sdk.init.g1;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.BlockDataMainFrag;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.FragmentWeathers;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.TestFragment;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.fragments.browser.BrowserFragment;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.MyReviewManager;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.SubscriptionNewHelper;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.utils.SubscriptionOldHelper;
import com.vungle.ads.internal.platform.AndroidPlatform;

import app.callback.DispatchFunction;
import com.obreto.internet.speedtest.meter.speed.test.meter.app.databinding.DropdownBinding;

import io.bidmachine.Executable;
import io.bidmachine.NetworkAdapter;
import io.bidmachine.NetworkConfig;
import io.bidmachine.NetworkRegistry;
import io.bidmachine.TrackEventType;
import io.bidmachine.m1_2;
import io.bidmachine.media3.common.AudioAttributes;
import io.bidmachine.media3.common.DeviceInfo;
import io.bidmachine.media3.common.FlagSet;
import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.SimpleBasePlayer;
import io.bidmachine.media3.common.TrackSelectionParameters;
import io.bidmachine.media3.common.Tracks;
import io.bidmachine.media3.common.text.CueGroup;
import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.protobuf.RequestTokenPayload;
import io.bidmachine.protobuf.rendering.Rendering;
import io.bidmachine.protobuf.sdk.ContextualData;
import io.bidmachine.protobuf.sdk.Device;
import io.bidmachine.protobuf.sdk.Session;
import io.bidmachine.utils.lazy.LazyValue;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Shared callback implementation that routes each listener call to its handler, chosen by kind.
 */
public final class ActionDispatcher implements OnSuccessListener, ActivityResultCallback, OnCompleteListener,
        ProductDetailsResponseListener, AccessibilityViewCommand,
        AccessibilityManagerCompat.TouchExplorationStateChangeListener, LazyValue, Executable, ListenerSet.Event,
        ListenerSet.IterationFinishedEvent {


    /**
     * Selects the branch in each switch. A value that no case lists falls to that method's default
     * branch, or to the final return in get.
     */
    public final int kind;
    /**
     * The object each handler acts on. Every branch casts it to a different type, so it must match
     * the chosen kind, or a ClassCastException is thrown when the callback fires rather than when
     * the dispatcher is built.
     */
    public final Object target;

    /**
     * Arguments come target first and kind second, the reverse of the field order, and nothing is
     * checked here.
     */
    public ActionDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onSuccess(Object o){
        // Kinds 0 and 1 cast target to LastKnownLocationHost and kind 2 casts it to
        // DispatchFunction. Any other kind, for example 7, treats target as AndroidPlatform and o
        // as AppSetIdInfo.
        switch (kind){
            case 0:
                BaseLastKnownLocationFragment.invokeLastLocationSuccess((LastKnownLocationHost)target,o);
                break;
            case 1:
                BaseLastKnownLocationFragment.invokeLocationSettingsSuccess((LastKnownLocationHost)target, o);
                break;
            case 2:
                BaseLocationFragment.onLocationSuccess((DispatchFunction) target,o);
                break;
            default:
                AndroidPlatform.b((AndroidPlatform) target, (AppSetIdInfo) o);
                break;
        }

    }

    @Override
    public void onActivityResult(Object o) {
        // Kinds 3, 8 and 9 go to BrowserFragment, BlockDataMainFrag and FragmentWeathers. Every
        // other kind, such as 0, is sent to TestFragment, so target must then be a TestFragment.
        switch (kind){
            case 3:
                BrowserFragment.onSpeechResult((BrowserFragment)target, (ActivityResult) o);
                break;
            case 8:
                BlockDataMainFrag.handleActivityResult((BlockDataMainFrag)target, (ActivityResult)o);
                break;
            case 9:
                FragmentWeathers.onSpeechResult((FragmentWeathers) target, (ActivityResult)o);
                break;
            default:
                TestFragment.onActivityResultReceived((TestFragment)target, (ActivityResult) o);
        }
    }

    @Override
    public void onComplete(Task task) {
        // Only kind 4 reaches MyReviewManager, with target as a Function0. Any other kind passes
        // target as a CoroutineScope to g1.a, along with the finished task.
        switch (kind){
            case 4:
                MyReviewManager.onReviewTaskComplete((Function0)target,task);
                break;
            default:
                g1.a((kotlinx.coroutines.CoroutineScope) target,task);
                break;
        }
    }

    @Override
    public void onProductDetailsResponse(BillingResult billingResult, List list) {
        switch (kind){
            case 5:
                SubscriptionNewHelper.handleProductDetails((SubscriptionNewHelper) target, billingResult, list);
                break;
            default:
                SubscriptionOldHelper.handleProductDetails((SubscriptionOldHelper) target, billingResult, list);
                break;
        }
    }

    @Override
    public void execute(Object o) {
        // Each branch hands the builder in o to the builder held in target. Kind 15 sets device
        // data on a request-token payload and kind 18 sets a session's context. Any other kind
        // appends contextual data to a session context.
        switch (kind){
            case 15:
                ((RequestTokenPayload.Builder)target).setDeviceData((Device.Builder)o);
                break;
            case 18:
                ((Session.Builder)target).setContext((Session.Context.Builder)o);
                break;
            default:
                ((Session.Context.Builder)target).addData((ContextualData.Builder)o);
                break;

        }
    }

    @Override
    public Object get() {
        // Each case returns directly, so no breaks are needed. Kinds other than 14, 16, 17, 20 and
        // 21 reach the final return, which casts target to Rendering.Phase.Event.Task.TaskName.
        switch (kind){
            case 14:
                return io.bidmachine.b0_2.a((TrackEventType)target);
            case 16:
                return m1_2.e((NetworkConfig) target);
            case 17:
                return NetworkRegistry.c_2.a((NetworkAdapter) target);
            case 20:
                return io.bidmachine.ads.networks.adaptiverendering.i.j((Rendering.Phase.Event.EventName)target);
            case 21:
                return io.bidmachine.ads.networks.adaptiverendering.i.c((Rendering.Phase.ViewComponent.ViewComponentType)target);
        }
        return io.bidmachine.ads.networks.adaptiverendering.i.d((Rendering.Phase.Event.Task.TaskName)target);
    }

    @Override
    public void onTouchExplorationStateChanged(boolean b) {
        // Kind is ignored here, and target must be a DropdownBinding. The value b is the new touch
        // exploration state.
        final DropdownBinding dropdown = (DropdownBinding) target;
        AutoCompleteTextView auto = dropdown.autoCompleteTextView;
        // A null autoCompleteTextView, or a true result from a_2.N, leaves the dropdown's
        // accessibility importance unchanged.
        if (auto != null && !io.sentry.config.a_2.N(auto)) {
            // While touch exploration is on, the view is hidden from accessibility services.
            dropdown.dropdownView.setImportantForAccessibility(
                    b ? ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO
                            : ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES);
        }
    }

    @Override
    public boolean a(View view) {
        // Kind and the view argument are both ignored. The command's result is whatever the drag
        // handle's c() returns.
        return ((BottomSheetDragHandleView) target).c();
    }

    @Override
    public void invoke(Object o, FlagSet flagSet) {
        // Kind is ignored. Target must be a SimpleBasePlayer, and o is the listener the
        // ListenerSet is notifying, passed along with its flag set.
        SimpleBasePlayer.J((SimpleBasePlayer) target, (Player.Listener)o, flagSet);

    }

    @Override
    public void invoke(Object o) {
        // Kind 23 hands a Tracks target to SimpleBasePlayer.D. Kinds 25 to 28 each pass a single
        // state value with the listener. Any other kind treats target as an s_2.b_2 instance, and
        // in every branch o must be a Player.Listener.
        switch (kind){
            case 23:
                SimpleBasePlayer.D((Tracks)target,(Player.Listener) o);
                break;
            case 25:
                io.bidmachine.media3.exoplayer.s_2.k((TrackSelectionParameters) target, (Player.Listener)o);
                break;
            case 26:
                io.bidmachine.media3.exoplayer.s_2.m((AudioAttributes) target,(Player.Listener) o);
                break;
            case 27:
                io.bidmachine.media3.exoplayer.s_2.b_2.d((DeviceInfo) target, (Player.Listener)o);
                break;
            case 28:
                io.bidmachine.media3.exoplayer.s_2.b_2.c((CueGroup)target, (Player.Listener)o);
                break;
            default:
                io.bidmachine.media3.exoplayer.s_2.b_2.h((io.bidmachine.media3.exoplayer.s_2.b_2)target, (Player.Listener)o);
                break;
        }

    }
}
