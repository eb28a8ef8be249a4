// Stand-in for a Play services Task (the code's name app.tasks.TaskResult): not rebuilt.
package app.tasks;

public abstract class TaskResult {
    public abstract boolean isSuccessful();

    public abstract Object getResult();

    public abstract Exception getException();
}
