// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A living entity's task list (tasks/bn and targetTasks/bo). Each tick: running tasks that may no
 * longer go on are reset; then, by priority (lowest number first), a task that should execute starts
 * unless a running task of the same or a higher priority shares a mutex bit with it (running tasks
 * of a lower priority that share one are reset); then every running task gets its tick.
 */
public class EntityAITasks {
	private static class Entry {
		final int priority;
		final nc task;
		boolean running;

		Entry(int priority, nc task) {
			this.priority = priority;
			this.task = task;
		}
	}

	private final List<Entry> entries = new ArrayList<Entry>();

	/** Adds a task; tasks of equal priority keep the order they were added in. */
	public void a(int priority, nc task) {
		int i = entries.size();
		while (i > 0 && entries.get(i - 1).priority > priority) {
			i--;
		}
		entries.add(i, new Entry(priority, task));
	}

	public void addTask(int priority, nc task) {
		a(priority, task);
	}

	public void onUpdateTasks() {
		for (Entry e : entries) {
			if (e.running && !e.task.b()) {
				e.running = false;
				e.task.d();
			}
		}
		for (Entry e : entries) {
			if (e.running || blocked(e) || !e.task.a()) {
				continue;
			}
			for (Entry other : entries) {
				if (other.running && other.priority > e.priority && (other.task.getMutexBits() & e.task.getMutexBits()) != 0) {
					other.running = false;
					other.task.d();
				}
			}
			e.running = true;
			e.task.c();
		}
		for (Entry e : entries) {
			if (e.running) {
				e.task.e();
			}
		}
	}

	private boolean blocked(Entry e) {
		for (Entry other : entries) {
			if (other != e && other.running && other.priority <= e.priority
					&& (other.task.getMutexBits() & e.task.getMutexBits()) != 0) {
				return true;
			}
		}
		return false;
	}

	/** Whether the task is running now. */
	public boolean isRunning(nc task) {
		for (Entry e : entries) {
			if (e.task == task) {
				return e.running;
			}
		}
		return false;
	}
}
