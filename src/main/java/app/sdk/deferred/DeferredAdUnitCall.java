package app.sdk.deferred;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;
import com.dortalor.sdk.ik_sdk.loader.k;
import com.dortalor.sdk.ik_sdk.loader.m_2;

import kotlin.jvm.functions.Function1;

/**
 * Wraps a static call as a one-argument Kotlin function that can be run later, pairing the stored
 * ad unit with the ad given to invoke. Id 0 calls k.a and any other id calls m_2.a.
 */
public final class DeferredAdUnitCall implements Function1 {
    // Selects which of the two SDK checks invoke() runs.
    public final int id;
    public final IKAdUnitDto adUnit;

    public DeferredAdUnitCall(IKAdUnitDto iKAdUnitDto, int i) {
        this.id = i;
        this.adUnit = iKAdUnitDto;
    }

    @Override
    public final Object invoke(Object obj) {
        IKAdUnitDto adUnit = this.adUnit;
        // An argument of any other type makes this cast throw ClassCastException.
        IKSdkBaseLoadedAd ad = (IKSdkBaseLoadedAd) obj;
        switch (this.id) {
            case 0:
                return k.a(adUnit, ad);
            default:
                return m_2.a(adUnit, ad);
        }
    }
}
