package ui;

/** Marks the dashboard for MainActivity's two-pane back press; BackPressListener extends it. */
public interface DashboardPane {
}
