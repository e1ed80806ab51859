/*
 * Defers a call on an IKSdkProdInterDto until invoke runs, with mode choosing the target: 0 uses
 * InterConfigRefresher.describeInterDto and every other value uses
 * InterConfigFetcher.describeInterDto. The dto is passed through as captured, null included.
 */
package app.sdk.dispatch;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdInterDto;
import com.dortalor.sdk.ik_sdk.config.InterConfigFetcher;
import com.dortalor.sdk.ik_sdk.config.InterConfigRefresher;

import kotlin.jvm.functions.Function0;

public final class ProdInterDtoCall implements Function0 {

    public final int mode;
    public final IKSdkProdInterDto dto;

    public ProdInterDtoCall(IKSdkProdInterDto iKSdkProdInterDto, int i) {
        this.mode = i;
        this.dto = iKSdkProdInterDto;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        IKSdkProdInterDto iKSdkProdInterDto = this.dto;
        switch (i) {
            case 0:
                return InterConfigRefresher.describeInterDto(iKSdkProdInterDto);
            default:
                return InterConfigFetcher.describeInterDto(iKSdkProdInterDto);
        }
    }
}
