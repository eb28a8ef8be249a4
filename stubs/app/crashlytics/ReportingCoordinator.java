// Stand-in for Crashlytics' reporting coordinator (the code's name app.crashlytics.ReportingCoordinator): not rebuilt.
package app.crashlytics;

public class ReportingCoordinator {
}
