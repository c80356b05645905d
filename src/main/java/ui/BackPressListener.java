package ui;

/** Implemented by the dashboard (DashboardFragment); no methods are called through it. */
public interface BackPressListener extends DashboardPane {
}
