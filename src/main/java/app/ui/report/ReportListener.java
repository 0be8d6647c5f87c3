/*
 * Wraps a reference to the report view model, set at construction.
 */
package app.ui.report;

public final class ReportListener {
    public final ReportViewModel viewModel;

    public ReportListener(ReportViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
