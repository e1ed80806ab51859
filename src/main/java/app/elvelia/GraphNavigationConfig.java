/*
 * Builds two fixed, nested maps once, when the class is initialised, and exposes them as static
 * fields. Each entry is an AdFormatRequirement made from a resource id and a value, and
 * MapFactory.of gathers such entries. The outer maps are keyed by line ids and the inner maps by
 * set ids. The same ids appear in both graphs but point at different target sets.
 */
package app.elvelia;

import common.AdFormatRequirement;

import com.obreto.internet.speedtest.meter.speed.test.meter.app.R;

import maps.BlankMap;
import maps.MapFactory;

import navigation.PrimaryGraphTargets;
import navigation.SecondaryGraphTargets;

/**
 * Navigation graph topology: each graph line id maps to the targets of its set ids.
 */
public abstract class GraphNavigationConfig {

    /**
     * Typed as Object, so readers must cast. Both fields are assigned exactly once, in the static
     * block below.
     */
    public static final Object navigationGraphOne;
    public static final Object navigationGraphTwo;

    static {
        // A single shared empty value, used only for graphNavigationLine2 in the first graph.
        BlankMap noTargets = BlankMap.INSTANCE;
        // Left as a bare Integer and wrapped inline further down, unlike graphNavigationLine2,
        // which is wrapped at once.
        Integer graphNavigationLine1 = R.id.graphNavigationLine1;
        AdFormatRequirement graphNavigationSet1 = new AdFormatRequirement(R.id.graphNavigationSet1, PrimaryGraphTargets.set1);
        AdFormatRequirement graphNavigationSet2 = new AdFormatRequirement(R.id.graphNavigationSet2, PrimaryGraphTargets.set2);
        AdFormatRequirement graphNavigationSet3 = new AdFormatRequirement(R.id.graphNavigationSet3, PrimaryGraphTargets.set3);
        AdFormatRequirement graphNavigationLine2 = new AdFormatRequirement(R.id.graphNavigationLine2, noTargets);
        // The first graph has two entries: graphNavigationLine1 holds sets 1–3 from
        // PrimaryGraphTargets, and graphNavigationLine2 holds no sets.
        navigationGraphOne = MapFactory.of(
                new AdFormatRequirement(graphNavigationLine1, MapFactory.of(graphNavigationSet1, graphNavigationSet2, graphNavigationSet3)),
                graphNavigationLine2
        );
        // The set ids are reused here with SecondaryGraphTargets values, so the same set id
        // resolves differently depending on which graph is read.
        AdFormatRequirement graphNavigationSet1_2 = new AdFormatRequirement(R.id.graphNavigationSet1, SecondaryGraphTargets.set1);
        AdFormatRequirement graphNavigationSet2_2 = new AdFormatRequirement(R.id.graphNavigationSet2, SecondaryGraphTargets.set2);
        AdFormatRequirement graphNavigationSet3_2 = new AdFormatRequirement(R.id.graphNavigationSet3, SecondaryGraphTargets.set3);
        AdFormatRequirement graphNavigationLine1_2 = new AdFormatRequirement(R.id.graphNavigationLine1, MapFactory.of(graphNavigationSet1_2, graphNavigationSet2_2, graphNavigationSet3_2));
        // Sets 4–7 exist only in the second graph, all grouped under graphNavigationLine2.
        AdFormatRequirement graphNavigationSet4 = new AdFormatRequirement(R.id.graphNavigationSet4, SecondaryGraphTargets.set4);
        AdFormatRequirement graphNavigationSet5 = new AdFormatRequirement(R.id.graphNavigationSet5, SecondaryGraphTargets.set5);
        AdFormatRequirement graphNavigationSet6 = new AdFormatRequirement(R.id.graphNavigationSet6, SecondaryGraphTargets.set6);
        AdFormatRequirement graphNavigationSet7 = new AdFormatRequirement(R.id.graphNavigationSet7, SecondaryGraphTargets.set7);
        AdFormatRequirement graphNavigationLine2_2 = new AdFormatRequirement(R.id.graphNavigationLine2, MapFactory.of(graphNavigationSet4, graphNavigationSet5, graphNavigationSet6, graphNavigationSet7));
        navigationGraphTwo = MapFactory.of(graphNavigationLine1_2, graphNavigationLine2_2);
    }
}
