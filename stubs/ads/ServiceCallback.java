// Stand-in for the Mobile Ads SDK (not rebuilt): service callback; it does nothing.
package ads;

public final class ServiceCallback {
    public ServiceCallback() {
    }
}
