/*
 * Holds a label string and a DispatchTask; a non-null TemplateData in postMatrix turns the section
 * badge on.
 */
package com.moloco.sdk.internal.publisher.nativead.ui.templates;

import com.moloco.sdk.internal.publisher.nativead.nativeadviewprovider.DispatchTask;

public final class TemplateData {
    public final String label;
    public final DispatchTask image;

    public TemplateData(String str, DispatchTask dispatchTask) {
        this.label = str;
        this.image = dispatchTask;
    }
}
