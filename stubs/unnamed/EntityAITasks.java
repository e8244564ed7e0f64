// Stand-in for the host (Minecraft 1.4.7 / Forge); not the game: only what the mod uses.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A living entity's task list (tasks/bn and targetTasks/bo), kept in the order the tasks were added.
 * Each tick: running tasks that may no longer go on, or that a running task of the same or a higher
 * priority (lower number) shares a mutex bit with, are reset; then, in order, a task that should
 * execute starts unless such a running task blocks it (a lower-priority task it shares a bit with
 * is reset on the next tick); then every running task gets its tick.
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

	/** Adds a task at the end of the list. */
	public void a(int priority, nc task) {
		entries.add(new Entry(priority, task));
	}

	public void addTask(int priority, nc task) {
		a(priority, task);
	}

	public void onUpdateTasks() {
		for (Entry e : entries) {
			if (e.running && (!e.task.b() || blocked(e))) {
				e.running = false;
				e.task.d();
			}
		}
		for (Entry e : entries) {
			if (e.running || blocked(e) || !e.task.a()) {
				continue;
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
}
