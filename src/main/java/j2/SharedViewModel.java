package j2;

import androidx.lifecycle.ViewModel;

/** The activity-wide list of picked images being edited (order, removals). */
public class SharedViewModel extends ViewModel {}
