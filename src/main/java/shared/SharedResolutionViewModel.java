package shared;

import viewmodel.BaseResolutionViewModel;

/** A percentage level kept apart from the task, for a percentage dialog opened with useSharedViewModel. */
public final class SharedResolutionViewModel extends BaseResolutionViewModel {}
