/*
 * Concrete view component with no members of its own, created by ViewComponentBuilderImpl.build.
 */
package com.obreto.internet.speedtest.meter.speed.test.meter.app;

public final class ViewComponentImpl extends AppClass_HiltComponents.ViewC {
}
