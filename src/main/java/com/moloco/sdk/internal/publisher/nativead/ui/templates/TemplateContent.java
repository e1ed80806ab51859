/*
 * Extends CanvasTransform with one extra untyped value, content. The three TemplateData items,
 * SlideProgressState, callback, click handler and provider all go straight to the superclass
 * constructor.
 */
package com.moloco.sdk.internal.publisher.nativead.ui.templates;

import app.launcher.database.AdCallback;

import app.network.DeferredProvider;

import kotlin.jvm.functions.Function0;

public final class TemplateContent extends CanvasTransform {
    public final Object content;

    public TemplateContent(Object obj, TemplateData templateData, TemplateData templateData2, TemplateData templateData3, SlideProgressState activeIndex, AdCallback adCallback, Function0 onClick, DeferredProvider onCallback) {
        super(templateData, templateData2, templateData3, activeIndex, adCallback, onClick, onCallback);
        this.content = obj;
    }
}
