package shared;

import androidx.lifecycle.ViewModel;

/** The activity-wide view model the resize screen creates alongside the task model. */
public final class SharedViewModel extends ViewModel {}
