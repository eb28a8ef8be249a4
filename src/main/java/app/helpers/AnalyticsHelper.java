/*
 * Registers and supplies analytics pieces. create hands component construction to the analytics
 * connector registrar's component lambda, destroy closes a Resource, and getValue returns the
 * registry's values. The static hasSource tests a MotionEvent's source bits against an
 * input-source class.
 */
package app.helpers;

import android.view.MotionEvent;

import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

import components.ComponentContainer;
import components.ComponentRegistrar;

import java.util.List;

import ads.CountedFactory;
import ads.Marker;
import ads.Resource;
import ads.TypedFactory;

import registry.Registry;

import flags.Flags;
import flags.Supplier;

public final class AnalyticsHelper implements ComponentRegistrar, Marker, Supplier {

    public static final AnalyticsHelper instanceOne = new AnalyticsHelper();
    public static final AnalyticsHelper instanceTwo = new AnalyticsHelper();
    public static final TypedFactory instanceThree = new TypedFactory(2);
    public static final CountedFactory instanceFour = new CountedFactory(2);
    public static final AnalyticsHelper instanceFive = new AnalyticsHelper();

    @Override
    public Object create(ComponentContainer componentContainer) {
        return AnalyticsConnectorRegistrar._lambda$getComponents$0(componentContainer);
    }

    @Override
    public void destroy(Object resource) {
        ((Resource) resource).close();
    }

    @Override
    public Object getValue() {
        List flagList = Flags.all;
        return Registry.instance.get().values();
    }

    public static boolean hasSource(MotionEvent event, int sourceClass) {
        // True only when every bit of sourceClass is set in the event's source. For example, a
        // source of binary 0110 matches class 0010 but not class 1010.
        return (event.getSource() & sourceClass) == sourceClass;
    }
}
