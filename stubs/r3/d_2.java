// Stand-in for Play services' task completion listener.
package r3;

import com.google.android.gms.tasks.Task;

public interface d_2 {
    void onComplete(Task task);
}
