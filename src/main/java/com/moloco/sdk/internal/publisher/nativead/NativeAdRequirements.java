/*
 * Four Lazy requirement sets are made from factory singletons when the class loads, and five
 * static methods each build a new ORTB asset descriptor from fixed literal arguments. Headline,
 * body, caption and title use the four-argument Data type; the image uses the three-argument Image
 * type. Every call returns a fresh object, so callers get separate instances.
 */
package com.moloco.sdk.internal.publisher.nativead;

import app.util3.AppUtils;
import kotlin.Lazy;

import com.moloco.sdk.publisher.NativeAdOrtbRequestRequirements;

/**
 * Default asset requirements for native ad ORTB requests.
 */
public abstract class NativeAdRequirements {
    public static final Lazy defaultEventTrackerRequirements;
    public static final Lazy titleOnlyRequirements;
    public static final Lazy imageRequirements;
    public static final Lazy videoRequirements;

    static {
        defaultEventTrackerRequirements = AppUtils.newLazy(DefaultEventTrackerRequirements.INSTANCE);
        titleOnlyRequirements = AppUtils.newLazy(TitleOnlyRequirementsFactory.INSTANCE);
        imageRequirements = AppUtils.newLazy(ImageRequirementsFactory.INSTANCE);
        videoRequirements = AppUtils.newLazy(VideoRequirementsFactory.INSTANCE);
    }

    public static NativeAdOrtbRequestRequirements.Requirements.Asset.Data headlineAssetData() {
        return new NativeAdOrtbRequestRequirements.Requirements.Asset.Data(5, false, 1, 25);
    }

    public static NativeAdOrtbRequestRequirements.Requirements.Asset.Data bodyAssetData() {
        return new NativeAdOrtbRequestRequirements.Requirements.Asset.Data(6, false, 2, 150);
    }

    public static NativeAdOrtbRequestRequirements.Requirements.Asset.Image imageAssetData() {
        // Only this builder and titleAssetData pass true as the boolean; the headline, body and
        // caption builders pass false.
        return new NativeAdOrtbRequestRequirements.Requirements.Asset.Image(0, true, 1);
    }

    public static NativeAdOrtbRequestRequirements.Requirements.Asset.Data captionAssetData() {
        return new NativeAdOrtbRequestRequirements.Requirements.Asset.Data(7, false, 3, 5);
    }

    public static NativeAdOrtbRequestRequirements.Requirements.Asset.Data titleAssetData() {
        return new NativeAdOrtbRequestRequirements.Requirements.Asset.Data(8, true, 12, 100);
    }

}
