package O1;

/** The app component's view-model factory, under the type DoneFragment keeps it as. */
public interface ViewModelFactory extends androidx.lifecycle.ViewModelProvider.Factory {}
