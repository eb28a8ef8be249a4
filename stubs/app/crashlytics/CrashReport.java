// Stand-in for a Crashlytics report (the code's name app.crashlytics.CrashReport): not rebuilt.
package app.crashlytics;

import java.io.File;

public class CrashReport {
    private final String reportId;
    private final File reportFile;

    public CrashReport(String reportId, File reportFile) {
        this.reportId = reportId;
        this.reportFile = reportFile;
    }

    public String getReportId() {
        return reportId;
    }

    public File getReportFile() {
        return reportFile;
    }
}
