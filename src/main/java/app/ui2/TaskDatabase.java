package app.ui2;

// TaskRepository under the name some screens use; its static members serve both names.
public final class TaskDatabase extends TaskRepository {
}
