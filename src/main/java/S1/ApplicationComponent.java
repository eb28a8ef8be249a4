package S1;

import javax.inject.Provider;

/**
 * The app's singleton providers under the names the fragments' inject code reads;
 * di.ApplicationComponent is this component.
 */
public abstract class ApplicationComponent {
    public Provider<Object> glideUtilProvider;
    public Provider<Object> viewModelFactoryProvider;
    public Provider<Object> configurationDependencies;
    public Provider<Object> fastDatabase;
    public Provider<Object> premiumDatabase;
}
