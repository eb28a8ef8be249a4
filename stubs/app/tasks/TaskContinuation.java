// Stand-in for a Play services Task continuation (the code's name app.tasks.TaskContinuation).
package app.tasks;

public interface TaskContinuation {
    Object then(TaskResult task);
}
