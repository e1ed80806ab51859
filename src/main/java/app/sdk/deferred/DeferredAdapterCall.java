package app.sdk.deferred;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;
import com.dortalor.sdk.ik_sdk.loader.e2_2;
import com.dortalor.sdk.ik_sdk.ads5.l_2;
import com.dortalor.sdk.ik_sdk.ads5.s_2;

import kotlin.jvm.functions.Function0;

/**
 * Wraps one of four static calls taking the stored adapter as a no-argument Kotlin function that
 * can be run later. Ids 0, 1 and 2 pick fixed branches, and any other id falls to the last one.
 */
public final class DeferredAdapterCall implements Function0 {
    // Selects which of the SDK calls invoke() runs.
    public final int id;
    public final IKAdapterDto adapter;

    public DeferredAdapterCall(IKAdapterDto iKAdapterDto, int i) {
        this.id = i;
        this.adapter = iKAdapterDto;
    }

    @Override
    public final Object invoke() {
        IKAdapterDto adapter = this.adapter;
        switch (this.id) {
            case 0:
                return e2_2.a(adapter);
            case 1:
                // The only branch that adds a fixed leading argument, the string "inter_custom".
                return l_2.a("inter_custom", adapter);
            case 2:
                return s_2.a(adapter);
            default:
                // Fully qualified because this l_2 is a different class from the imported ads5
                // l_2.
                return com.dortalor.sdk.ik_sdk.s.l_2.a(adapter);
        }
    }
}
