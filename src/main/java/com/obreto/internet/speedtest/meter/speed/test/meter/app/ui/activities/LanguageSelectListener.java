package com.obreto.internet.speedtest.meter.speed.test.meter.app.ui.activities;

import app.model3.ModelLanguage;
import kotlin.jvm.functions.Function1;

/**
 * Routes a Function1 by kind. Kind 0 expects a Boolean, and a null value throws on unboxing.
 * Every other kind expects a ModelLanguage.
 */
public final class LanguageSelectListener implements Function1 {
    public final int kind;
    public final LangSelectActivity activity;

    public LanguageSelectListener(LangSelectActivity langSelectActivity, int i) {
        this.kind = i;
        this.activity = langSelectActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                return LangSelectActivity.onInterstitialClosed(this.activity, booleanValue);
            default:
                return LangSelectActivity.onLanguageSelected(this.activity, (ModelLanguage) obj);
        }
    }
}
