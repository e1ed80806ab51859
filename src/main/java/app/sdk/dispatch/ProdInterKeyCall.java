/*
 * Captures a key string and an IKSdkProdInterDto and, when invoke runs, passes both in
 * key-then-dto order to one of two builders chosen by mode: 0 selects
 * InterConfigRefresher.describeInterDtoWithKey, any other value
 * InterConfigFetcher.describeInterDtoWithKey. Both fields are final, so repeated invokes use the
 * same inputs.
 */
package app.sdk.dispatch;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdInterDto;
import com.dortalor.sdk.ik_sdk.config.InterConfigFetcher;
import com.dortalor.sdk.ik_sdk.config.InterConfigRefresher;

import kotlin.jvm.functions.Function0;

public final class ProdInterKeyCall implements Function0 {

    public final int mode;
    public final String key;
    public final IKSdkProdInterDto dto;

    public ProdInterKeyCall(String str, IKSdkProdInterDto iKSdkProdInterDto, int i) {
        this.mode = i;
        this.key = str;
        this.dto = iKSdkProdInterDto;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        IKSdkProdInterDto iKSdkProdInterDto = this.dto;
        String str = this.key;
        switch (i) {
            case 0:
                return InterConfigRefresher.describeInterDtoWithKey(str, iKSdkProdInterDto);
            default:
                return InterConfigFetcher.describeInterDtoWithKey(str, iKSdkProdInterDto);
        }
    }
}
